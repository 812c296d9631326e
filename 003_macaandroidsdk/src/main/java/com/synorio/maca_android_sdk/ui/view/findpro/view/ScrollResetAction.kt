/*
 * Empties the adapter's pro list, then returns the nested scroll view to its top-left origin.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

internal class ScrollResetAction(private val activity: MacaFindProInterpretActivity) {
    fun reset() {
        activity.proInterpretAdapter.proListClear()
        activity.binding.nestedScrollView.scrollTo(0, 0)
    }
}
