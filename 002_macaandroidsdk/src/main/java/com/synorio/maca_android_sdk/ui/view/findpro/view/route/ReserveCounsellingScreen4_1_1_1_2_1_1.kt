/*
 * Adapter that passes a picked Date straight to the supplied onDateSelected callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import java.util.Date

internal class ReserveCounsellingScreen4_1_1_1_2_1_1(
    private val onDateSelected: (Date) -> Unit
) : Function1<Date, Unit> {
    override fun invoke(it: Date) {
        onDateSelected(it)
    }
}
