/*
 * Click handler that asks the view model to refresh, then closes the bottom sheet by setting the
 * shared sheet-type state to NONE.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class ReserveCounsellingRoute3_18(
    private val vm: ReserveCounsellingViewModel,
    private val bottomSheetType: MutableState<ReserveCounsellingContract.BottomSheetType>
) : Function0<Unit> {
    override fun invoke() {
        // The refresh event is sent before the sheet is hidden, and both steps run on every call.
        vm.dispatch(ReserveCounsellingContract.ReserveCounsellingEvent.Refresh)
        bottomSheetType.value = ReserveCounsellingContract.BottomSheetType.NONE
    }
}
