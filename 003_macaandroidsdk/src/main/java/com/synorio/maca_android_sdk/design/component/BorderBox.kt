package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A full-width box filled with [color] whose bottom edge is a [borderWidth] line in [borderColor];
 * used as a tab indicator. [vertical] and [horizontal] inset it within its parent.
 */
@Composable
fun BorderBox(
    borderWidth: Dp,
    borderColor: Color,
    color: Color,
    vertical: Dp,
    horizontal: Dp,
    modifier: Modifier = Modifier,
) {
    // Padding comes before fillMaxWidth, so the box is the parent width less twice horizontal.
    Box(
        modifier = modifier
            .padding(horizontal = horizontal, vertical = vertical)
            .fillMaxWidth()
            .height(borderWidth)
            .background(color)
            .drawBehind {
                val stroke = borderWidth.toPx()
                // The stroke is centred on y. At 2.dp and density 3 the stroke is 6 px and y = 3,
                // so it spans 0 to 6 px, the box's full height.
                val y = size.height - stroke / 2
                drawLine(borderColor, Offset(0f, y), Offset(size.width, y), strokeWidth = stroke)
            }
    )
}
