/*
 * Serves as a no-argument callback that submits the reservation check to the view model.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.BottomSheetType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class ConfirmReservationAction(
    private val vm: ReserveCounsellingViewModel,
    private val bottomSheetType: MutableState<BottomSheetType>,
) : () -> Unit {
    override fun invoke() {
        vm.dispatch(ReserveCounsellingEvent.SubmitReservationCheck)
        // Closing the sheet comes after the dispatch, and setting NONE closes it whatever type it
        // currently holds.
        bottomSheetType.value = BottomSheetType.NONE
    }
}
