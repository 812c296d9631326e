/*
 * Draws a full-screen overlay with a large centred loading spinner. The overlay swallows taps, so
 * the content beneath cannot be used while it is shown.
 */
package com.synorio.maca_android_sdk.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.SystemLoadingSpinner
import com.synorio.maca_android_sdk.design.component.enums.LoadingSpinnerSize

@Composable
fun FullScreenCircularProgress(
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition. It is used only to attach
    // the no-op click.
    val interactionSource = remember { MutableInteractionSource() }
    // fillMaxSize comes before padding, so the click-blocking area covers the whole screen and
    // only the spinner is inset by 16 dp.
    Box(
        modifier = modifier
            .fillMaxSize()
            .run {
                // An empty click handler with a null indication consumes touches without a ripple.
                this.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // イベントをブロック
                }
            }
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        SystemLoadingSpinner(size = LoadingSpinnerSize.LG)
    }
}
