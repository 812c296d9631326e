/*
 * Maps the chosen sort option index to request arguments. It then stores the sort type, clears the
 * view model's list and requests a newly sorted list.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

internal class SortTypeSelectionHandler(private val activity: FindProInterpretActivity) :
    (Int) -> Unit {
    override fun invoke(sortIndex: Int) {
        var sortTypeArg: String? = null
        var availableToRecommendArg: String? = null
        var checkAvailable = false
        when (sortIndex) {
            // Index 0 sends no sort type. It asks for recommendable counselors when
            // isAbleToRecommend is true, and otherwise sets checkAvailable instead.
            0 -> {
                if (activity.viewModel.isAbleToRecommend.value == true) {
                    availableToRecommendArg = true.toString()
                } else {
                    checkAvailable = true
                }
            }

            1 -> {
                sortTypeArg = "satisfaction"
            }

            2 -> {
                sortTypeArg = "high_price"
            }

            else -> {
                // Any index other than 0 to 2, negatives included, falls back to
                // counselling_session.
                sortTypeArg = "counselling_session"
            }
        }

        activity.viewModel.setSortTypeState(sortTypeArg)
        activity.viewModel.proListClear()
        activity.viewModel.requestSortProList(
            sortTypeArg,
            availableToRecommendArg,
            checkAvailable
        )
    }
}
