/*
 * Wraps the given composable content in MaterialTheme, using Material's default light color
 * palette.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun SystemTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // lightColors() with no arguments returns Material's stock light palette.
    val colors = lightColors()

    MaterialTheme(
        colors = colors,
        content = content
    )
}
