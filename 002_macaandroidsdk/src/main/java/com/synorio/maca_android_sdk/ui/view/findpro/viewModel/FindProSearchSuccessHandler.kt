package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.response.V2CounselorsResponse

/**
 * Applies a counselor search response to the view model and clears the search loading flag.
 */
internal class FindProSearchSuccessHandler(private val viewModel: FindProSearchViewModel) :
    (V2CounselorsResponse) -> Unit {
    override fun invoke(response: V2CounselorsResponse) {
        // A missing count or list is stored as 0 or empty, so the non-null assertion below cannot
        // fail.
        viewModel._totalCount.value = response.totalCnt ?: 0
        viewModel._searchList.value = response.counselorList ?: emptyList()

        viewModel.isSearchEnd =
            viewModel._totalCount.value!! <= viewModel.searchListPage * 20
        viewModel._isLoadingSearch.value = false
    }
}
