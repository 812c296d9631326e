/*
 * Ends a search on a failure message, which is ignored, by clearing the search loading flag.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

internal class FindProSearchFailureHandler(private val viewModel: FindProSearchViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel._isLoadingSearch.value = false
    }
}
