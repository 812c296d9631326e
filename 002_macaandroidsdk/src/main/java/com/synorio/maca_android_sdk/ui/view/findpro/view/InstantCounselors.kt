/*
 * Fills the instant counselor strip with one view per entry and hides the section when the list is
 * null or empty. Unlike the other renderers, it runs at once without waiting for the resumed
 * state.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View

import com.synorio.maca_android_sdk.common.DirectCounselor

internal fun renderInstantCounselors(
    fragment: FindCounselorFragment,
    counselors: List<DirectCounselor>?
){
    if (!counselors.isNullOrEmpty()){
        fragment.binding.instantCounselorLayout.visibility = View.VISIBLE
        fragment.binding.instantCounselorScrollView.setVerticalScrollBarEnabled(false)
        fragment.binding.instantCounselorScrollView.setHorizontalScrollBarEnabled(false)

        if(counselors.isNotEmpty()) {
            // Clearing the old views first means repeated calls replace the strip instead of
            // appending duplicate views.
            fragment.clearInstantCounselorView()
            counselors.forEach { instantCounselor ->
                fragment.addInstantCounselorView(instantCounselor)
            }
            fragment.showInstantCounselorLayout()
        } else {
            fragment.hideInstantCounselorLayout()
        }
    }
    else {
        fragment.binding.instantCounselorLayout.visibility = View.GONE
    }
}
