/*
 * Empties the interpret list adapter, then scrolls the page back to its top.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

internal fun FindInterpretFragment.clearInterpretListCallback() {
    interpretAdapter.interpretListClear()
    binding.nestedScrollView.scrollTo(0, 0)
}
