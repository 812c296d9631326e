/*
 * Keeps one reusable composable that draws a 1 dp divider in the neutral-deep system color inside
 * an AnimatedVisibility content scope.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * The lambda is built once with the object, so every use gets the same instance.
 */
internal object ComposableSingletonsVoucherRouteKt {

    /**
     * 구분선
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Divider(thickness = 1.dp, color = systemColor.compStyleNeutralDeep)
    }
}
