/*
 * Dismiss callback that clears the shared purchased-dialog flag, so composables reading it stop
 * showing the dialog.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState

internal class ReserveCounsellingRoute3_4_1(
    private val showPurchasedDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPurchasedDialog.value = false
    }
}
