/*
 * Callback that shows the balloon by setting the shared flag to true, and nothing here sets it
 * back.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState

internal class ReserveCounsellingScreen2_1_1(
    private val isShowBalloon: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isShowBalloon.value = true
    }
}
