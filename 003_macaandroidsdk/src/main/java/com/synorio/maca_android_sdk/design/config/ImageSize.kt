/*
 * Groups four image sizes in dp, from sm at 16 up to xl at 32, each of which can be overridden
 * through the constructor.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class ImageSize(
    val sm: Dp = 16.dp,
    val md: Dp = 20.dp,
    val lg: Dp = 24.dp,
    val xl: Dp = 32.dp
)
