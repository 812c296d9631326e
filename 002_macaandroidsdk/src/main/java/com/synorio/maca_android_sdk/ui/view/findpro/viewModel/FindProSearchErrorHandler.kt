/*
 * Ends a search on an ErrorResponse: the response is ignored and only the view model's search
 * loading flag is cleared.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.response.ErrorResponse

internal class FindProSearchErrorHandler(private val viewModel: FindProSearchViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        viewModel._isLoadingSearch.value = false
    }
}
