/*
 * Turns true values from a Boolean flow into review requests on the view model.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.runtime.State
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewContract
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewViewModel
import kotlinx.coroutines.flow.FlowCollector

private class ReviewRequestCollector(
    private val vm: ReviewViewModel,
    private val uiState: State<ReviewContract.ReviewUiState>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True values that arrive while the current state shows loading are dropped rather than
        // queued.
        if (value && !uiState.value.isLoading) {
            vm.requestReview()
        }
    }
}
