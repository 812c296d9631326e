/*
 * Adapts a (Date?) -> Unit callback into a DateSelected event for the view model, passing a null
 * date through as it is without filtering.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel
import java.util.Date

internal class DateSelectedListener(
    private val vm: ReserveCounsellingViewModel,
) : (Date?) -> Unit {
    override fun invoke(it: Date?) {
        vm.dispatch(ReserveCounsellingEvent.DateSelected(it))
    }
}
