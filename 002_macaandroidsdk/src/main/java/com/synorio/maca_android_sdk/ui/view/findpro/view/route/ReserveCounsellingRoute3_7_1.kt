/*
 * Callback that closes the bottom sheet by writing NONE into the shared sheet-type state, without
 * sending any view model event.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract

internal class ReserveCounsellingRoute3_7_1(
    private val bottomSheetType: MutableState<ReserveCounsellingContract.BottomSheetType>
) : Function0<Unit> {
    override fun invoke() {
        bottomSheetType.value = ReserveCounsellingContract.BottomSheetType.NONE
    }
}
