/*
 * Passes counselor lists to the fragment's views. observeProCounselors defers showing until the
 * fragment is resumed. showProCounselors hands a non-empty list to coachAdapter.
 * showInstantCoaches rebuilds the instant-coach row from direct counselors.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View
import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DirectCounselor

// Shows the counselors once the fragment is resumed
internal suspend fun FindCoachFragment.observeProCounselors(counselors: List<Counselor>) {
    whenResumed {
        showProCounselors(counselors)
    }
}

internal fun FindCoachFragment.showProCounselors(counselors: List<Counselor>?) {
    if (counselors != null && counselors.isNotEmpty()) {
        // A null or empty list keeps the adapter's current list.
        coachAdapter.setProList(counselors)
    }
}
internal fun FindCoachFragment.showInstantCoaches(counselors: List<DirectCounselor>?) {
    if (counselors != null && counselors.isNotEmpty()) {
        binding.run {
            instantCoachLayout.visibility = View.VISIBLE
            instantCoachScrollView.isVerticalScrollBarEnabled = false
            instantCoachScrollView.isHorizontalScrollBarEnabled = false
            if (counselors.isNotEmpty()) {
                // Removes the old views first, so a repeated call does not add the same coaches
                // twice.
                clearInstantCoachView()
                counselors.forEach {
                    addInstantCoachView(it)
                }

                showInstantCoachLayout()
            } else {
                hideInstantCoachLayout()
            }
        }
    } else {
        // A null or empty list hides the whole instant-coach area.
        binding.instantCoachLayout.visibility = View.GONE
    }
}
