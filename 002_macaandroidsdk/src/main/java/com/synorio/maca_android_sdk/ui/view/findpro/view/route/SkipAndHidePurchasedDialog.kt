/*
 * A no-argument callback that sends ClickSkip to the view model and then sets the shared
 * purchased-dialog flag to false. Because the flag is Compose MutableState, any composable reading
 * it recomposes with the dialog closed.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class SkipAndHidePurchasedDialog(
    private val vm: ReserveCounsellingViewModel,
    private val showPurchasedDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Skips and closes the purchased dialog in one tap; the dialog is hidden even though
        // skipping is handled by the view model.
        vm.dispatch(ReserveCounsellingContract.ReserveCounsellingEvent.ClickSkip)
        showPurchasedDialog.value = false
    }
}
