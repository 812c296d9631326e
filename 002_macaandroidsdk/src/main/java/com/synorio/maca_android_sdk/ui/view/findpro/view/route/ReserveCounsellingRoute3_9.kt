/*
 * Callback that sends the cancel-reservation-check event to the view model, then closes the bottom
 * sheet by resetting the shared sheet type to NONE.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class ReserveCounsellingRoute3_9(
    private val vm: ReserveCounsellingViewModel,
    private val bottomSheetType: MutableState<ReserveCounsellingContract.BottomSheetType>
) : Function0<Unit> {
    override fun invoke() {
        // This is the same close step as the refresh handler, but it sends a different event
        // first.
        vm.dispatch(ReserveCounsellingContract.ReserveCounsellingEvent.CancelReservationCheck)
        bottomSheetType.value = ReserveCounsellingContract.BottomSheetType.NONE
    }
}
