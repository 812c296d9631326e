/*
 * Serves as a no-argument callback that first asks the view model to cancel the pending
 * reservation check.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.BottomSheetType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class CancelReservationCheckAction(
    private val vm: ReserveCounsellingViewModel,
    private val bottomSheetType: MutableState<BottomSheetType>,
) : () -> Unit {
    override fun invoke() {
        vm.dispatch(ReserveCounsellingEvent.CancelReservationCheck)
        // Setting NONE closes the bottom sheet whatever type it held, and this happens right after
        // the event is dispatched.
        bottomSheetType.value = BottomSheetType.NONE
    }
}
