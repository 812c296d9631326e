/*
 * Draws a one-dp horizontal divider in the shared system color's deep neutral style.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * The lambda ignores its AnimatedVisibilityScope receiver but can only be called within such a
 * scope.
 */
internal val VoucherExpandedDivider: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider(
        thickness = 1.dp,
        color = systemColor.compStyleNeutralDeep
    )
}
