/*
 * Builds the pages of a ViewPager2 whose every page is a MyReserveFragment. Each page carries
 * linkId and counselorId, plus a "type" that follows its position: RESERVED for 0, FINISHED for 1
 * and CANCELED for 2.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveFragment

@Deprecated("Deprecated in v2.0.0")
class MyReserveAdapter(
    activity: FragmentActivity,
    private val count: Int,
    private val linkId: String?,
    private val counselorId: String?
) : FragmentStateAdapter(activity) {
    /**
     * The count is whatever the caller passes in, independent of the three positions mapped below.
     */
    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = MyReserveFragment()
        val bundle = Bundle().apply {
            putString("linkId", linkId)
            putString("counselorId", counselorId)
        }

        // Positions 0 to 2 each attach the bundle with their type. Any higher position returns a
        // fragment with no arguments, and the bundle is dropped.
        when (position) {
            0 -> {
                bundle.putInt("type", RESERVED)
                fragment.arguments = bundle
            }
            1 -> {
                bundle.putInt("type", FINISHED)
                fragment.arguments = bundle
            }
            2 -> {
                bundle.putInt("type", CANCELED)
                fragment.arguments = bundle
            }
        }

        return fragment
    }

    companion object {
        const val RESERVED = 0 // 예약완료
        const val FINISHED = 1 // 상담완료
        const val CANCELED = 2 // 예약취소
    }
}
