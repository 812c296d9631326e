/*
 * Dismiss callback that hides the refresh dialog by setting its shared visibility flag to false.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState

internal class ReserveCounsellingRoute3_3_1(
    private val showRefreshDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showRefreshDialog.value = false
    }
}
