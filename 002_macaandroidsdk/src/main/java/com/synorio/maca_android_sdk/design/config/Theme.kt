/*
 * Provides the theme entry point by wrapping composable content in MaterialTheme with the default
 * Material light color palette, leaving other theme values at MaterialTheme's defaults.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun SystemTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = lightColors(),
        content = content,
    )
}
