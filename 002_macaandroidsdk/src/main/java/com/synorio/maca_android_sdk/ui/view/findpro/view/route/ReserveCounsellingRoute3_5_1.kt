/*
 * Callback that sets the shared purchased-dialog flag to false, with the same body as the other
 * purchased-dialog handler.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState

internal class ReserveCounsellingRoute3_5_1(
    private val showPurchasedDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPurchasedDialog.value = false
    }
}
