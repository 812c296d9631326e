/*
 * Wraps the reserve counselling view model as a no-argument callback that sends the ClickSkip
 * event on every invocation, holding no state of its own.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class DispatchClickSkip(
    private val vm: ReserveCounsellingViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Skip without touching dialog or sheet state, unlike the variant that also hides the
        // purchased dialog.
        vm.dispatch(ReserveCounsellingContract.ReserveCounsellingEvent.ClickSkip)
    }
}
