/*
 * The two-string submit callback for a sheet. It forwards the entered name and number to the view
 * model as one SubmitOfflineReserveInfo event, then resets the bottom-sheet type passed in at
 * construction to NONE. The caller must pass the same MutableState the sheet reads, or the sheet
 * will not close.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class SubmitOfflineReserveInfoAndCloseSheet(
    private val vm: ReserveCounsellingViewModel,
    private val bottomSheetType: MutableState<ReserveCounsellingContract.BottomSheetType>
) : Function2<String, String, Unit> {
    /**
     * Name and number are passed in that order to SubmitOfflineReserveInfo, unchecked here, so
     * empty strings go through too.
     */
    override fun invoke(name: String, number: String) {
        vm.dispatch(
            ReserveCounsellingContract.ReserveCounsellingEvent.SubmitOfflineReserveInfo(
                name,
                number
            )
        )
        // The sheet is set to NONE right after dispatch, so it closes whatever the view model does
        // with the name and number.
        bottomSheetType.value = ReserveCounsellingContract.BottomSheetType.NONE
    }
}
