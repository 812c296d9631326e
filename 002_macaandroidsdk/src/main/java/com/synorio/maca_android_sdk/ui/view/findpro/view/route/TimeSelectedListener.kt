/*
 * Adapts a (String) -> Unit callback into a TimeSelected event for the view model, forwarding the
 * string as it is with no parsing or checks.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class TimeSelectedListener(
    private val vm: ReserveCounsellingViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.dispatch(ReserveCounsellingEvent.TimeSelected(it))
    }
}
