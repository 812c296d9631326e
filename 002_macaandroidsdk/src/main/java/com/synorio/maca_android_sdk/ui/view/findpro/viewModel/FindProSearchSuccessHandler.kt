package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.response.V2CounselorsResponse

/**
 * Applies a counselor search response to the view model and clears the search loading flag.
 */
internal class FindProSearchSuccessHandler(private val viewModel: FindProSearchViewModel) :
    (V2CounselorsResponse) -> Unit {
    override fun invoke(response: V2CounselorsResponse) {
        // A missing count is stored as 0 and a missing list adds no rows, so the non-null
        // assertion below cannot fail. The list keeps every page loaded for the current query.
        viewModel._totalCount.value = response.totalCnt ?: 0
        viewModel._searchList.value = (if (viewModel.searchListPage == 1) listOf() else viewModel._searchList.value.orEmpty()) + (response.counselorList ?: emptyList())

        viewModel.isSearchEnd =
            viewModel._totalCount.value!! <= viewModel.searchListPage * 20
        viewModel._isLoadingSearch.value = false
    }
}
