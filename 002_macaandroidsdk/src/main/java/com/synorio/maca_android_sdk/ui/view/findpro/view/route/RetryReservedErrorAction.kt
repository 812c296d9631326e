/*
 * Serves as the retry callback of the reserved-error dialog. Unless the error's type is 10, it
 * dispatches Refresh to the view model, and in every case it then clears the shared error so the
 * dialog hides.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel

internal class RetryReservedErrorAction(
    private val error: ErrorResponse,
    private val vm: ReserveCounsellingViewModel,
    private val showReservedError: MutableState<ErrorResponse?>,
) : () -> Unit {
    override fun invoke() {
        // error type 10 closes the dialog without refreshing
        if (error.type == 10) {
        } else {
            vm.dispatch(ReserveCounsellingEvent.Refresh)
        }
        showReservedError.value = null
    }
}
