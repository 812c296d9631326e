/*
 * Back action that forwards to the back-pressed dispatcher and does nothing when no dispatcher was
 * given.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.activity.OnBackPressedDispatcher

internal class ReserveCounsellingRoute3_19(
    private val dispatcher: OnBackPressedDispatcher?
) : Function0<Unit> {
    override fun invoke() {
        dispatcher?.onBackPressed()
    }
}
