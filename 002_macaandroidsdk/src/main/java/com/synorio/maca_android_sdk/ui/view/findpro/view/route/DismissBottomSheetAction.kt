/*
 * Serves as a no-argument callback that closes any open bottom sheet by setting the shared sheet
 * state to NONE, without dispatching anything to the view model.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.BottomSheetType

internal class DismissBottomSheetAction(
    private val bottomSheetType: MutableState<BottomSheetType>,
) : () -> Unit {
    override fun invoke() {
        bottomSheetType.value = BottomSheetType.NONE
    }
}
