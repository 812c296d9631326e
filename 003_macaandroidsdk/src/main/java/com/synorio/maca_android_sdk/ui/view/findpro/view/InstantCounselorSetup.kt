/*
 * Fills the instant-counselor section. With counselors, it shows the section, hides both scroll
 * bars, clears old entries, adds one view per counselor in list order and shows the layout. Null
 * or empty input hides the section.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View
import com.synorio.maca_android_sdk.common.DirectCounselor

/**
 * Setup instant counselors
 */
internal fun FindCounselorFragment.setInstantCounselors(counselors: List<DirectCounselor>?) {
    if (!counselors.isNullOrEmpty()) {
        binding.instantCounselorLayout.visibility = View.VISIBLE
        binding.instantCounselorScrollView.isVerticalScrollBarEnabled = false
        binding.instantCounselorScrollView.isHorizontalScrollBarEnabled = false

        if (counselors.isNotEmpty()) {
            clearInstantCounselorView()
            for (counselor in counselors) {
                addInstantCounselorView(counselor)
            }
            showInstantCounselorLayout()
        } else {
            hideInstantCounselorLayout()
        }
    } else {
        binding.instantCounselorLayout.visibility = View.GONE
    }
}
