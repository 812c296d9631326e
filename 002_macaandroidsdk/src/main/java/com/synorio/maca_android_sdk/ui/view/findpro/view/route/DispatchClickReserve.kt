/*
 * Wraps the reserve counselling view model as a no-argument callback that sends ClickReserve each
 * time it is invoked, holding no state of its own.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class DispatchClickReserve(
    private val vm: ReserveCounsellingViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only forwards the reserve click; any sheet or dialog state is left to the view model.
        vm.dispatch(ReserveCounsellingContract.ReserveCounsellingEvent.ClickReserve)
    }
}
