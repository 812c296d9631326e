/*
 * Attaches the recommended-counselor adapter to its RecyclerView, fills it with the given
 * counselors, pads the list and makes scrolling snap to the start edge.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.view.Gravity
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.FragmentMyProductBinding
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

internal fun MyProductFragment.setupRecommendedPros(counselors: List<Counselor>) {
    with(binding as FragmentMyProductBinding) {
        recommendProRv.adapter = itemCardProAdapter
        itemCardProAdapter.setProList(counselors)
        // Padding is left 10dp, top 0, right 16dp and bottom 10dp, each converted with dpToPx
        // using the display metrics.
        recommendProRv.setPadding(
            dpToPx(10, resources.displayMetrics),
            0,
            dpToPx(16, resources.displayMetrics),
            dpToPx(10, resources.displayMetrics)
        )
        GravitySnapHelper(Gravity.START).attachToRecyclerView(recommendProRv)
    }
}
