/*
 * Two-int callback that ignores both values and clears the selection by passing null to
 * onDateSelected.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import java.util.Date

internal class ReserveCounsellingScreen4_1_1_1_2_2_1(
    private val onDateSelected: (Date?) -> Unit
) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        onDateSelected(null)
    }
}
