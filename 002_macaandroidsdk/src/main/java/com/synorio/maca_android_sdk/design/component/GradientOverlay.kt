package com.synorio.maca_android_sdk.design.component

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the content, then the gradient on top of it
class GradientOverlay(private val brush: Brush) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        // SrcAtop paints the gradient only where the content already drew pixels, so transparent
        // areas stay transparent.
        drawScope.drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
    }
}
