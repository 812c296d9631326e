/*
 * Builds a suspend block that waits 200 ms, shows the balloon above its anchor offset by 120, then
 * reports visibility.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import com.skydoves.balloon.compose.BalloonWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal fun BalloonRevealAction(
    balloon: BalloonWindow,
    onChangeBalloonVisibility: () -> Unit
): suspend CoroutineScope.() -> Unit {
    return {
        // If the coroutine is cancelled during this delay, neither the balloon nor the callback
        // runs.
        delay(200L)
        balloon.showAlignTop(xOff = 120)
        onChangeBalloonVisibility()
    }
}
