/*
 * Sends SubmitReservationCheck to the view model, then resets the bottom-sheet type passed in at
 * construction to NONE, in that order. The caller must hand in the same MutableState that the
 * sheet reads, or setting NONE here will not close it.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

/**
 * Confirm action for the reservation-check sheet, run as a no-argument callback.
 */
internal class SubmitReservationCheckAndCloseSheet(
    private val vm: ReserveCounsellingViewModel,
    private val bottomSheetType: MutableState<ReserveCounsellingContract.BottomSheetType>
) : Function0<Unit> {
    override fun invoke() {
        vm.dispatch(ReserveCounsellingContract.ReserveCounsellingEvent.SubmitReservationCheck)
        // Dispatch runs first, then the sheet closes; it closes even if the check fails, since
        // nothing here waits for a result.
        bottomSheetType.value = ReserveCounsellingContract.BottomSheetType.NONE
    }
}
