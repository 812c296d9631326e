/*
 * Defers MyReserveFragment work until a lifecycle state is reached: one helper calls
 * viewModel.refreshAll() once the fragment is started, and the other fills the recommended-pro
 * carousel once it is resumed. Each call launches a coroutine in lifecycleScope, so the work is
 * cancelled with the fragment.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import com.synorio.maca_android_sdk.common.Counselor
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import kotlinx.coroutines.launch

fun MyReserveFragment.refreshWhenStarted() {
    lifecycleScope.launch {
        whenStarted {
            viewModel.refreshAll()
        }
    }
}

fun MyReserveFragment.setupRecommendPros(counselors: List<Counselor>?) {
    lifecycleScope.launch {
        whenResumed {
            binding.recommendProRv.adapter = itemCardProAdapter
            // A null counselors list throws here.
            itemCardProAdapter.setProList(counselors!!)

            // 10dp becomes the left and bottom padding, and 16dp becomes the right padding, both
            // converted with the current display density.
            val spacingInPixels =
                (10.dpToPx(resources.displayMetrics) to 16.dpToPx(resources.displayMetrics))
            binding.recommendProRv.setPadding(spacingInPixels.first, 0, spacingInPixels.second, spacingInPixels.first)

            // Repeated calls attach a new helper each time, and attachToRecyclerView throws if a
            // different OnFlingListener is already set.
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(binding.recommendProRv)
        }
    }
}
