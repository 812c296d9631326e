/*
 * Builds the pages of a ViewPager2 whose every page is a MyProductFragment. Each page gets the
 * same linkId and counselorId, plus a "type" chosen by its position: IN_USE for page 0 and USED
 * for page 1.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.synorio.maca_android_sdk.ui.view.main.view.MyProductFragment

@Deprecated("Deprecated in v2.0.0")
class MyProductAdapter(
    activity: FragmentActivity,
    private val count: Int,
    private val linkId: String?,
    private val counselorId: String?
) : FragmentStateAdapter(activity) {

    /**
     * The page count comes straight from the caller and is not tied to the two positions that
     * createFragment handles.
     */
    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = MyProductFragment()
        val bundle = Bundle().apply {
            putString("counselorId", counselorId)
            putString("linkId", linkId)
        }

        // Only positions 0 and 1 attach the bundle. With a count above 2, pages from position 2 on
        // get a fragment with no arguments at all.
        when (position) {
            0 -> {
                bundle.putInt("type", IN_USE)
                fragment.arguments = bundle
            }
            1 -> {
                bundle.putInt("type", USED)
                fragment.arguments = bundle
            }
        }
        
        return fragment
    }

    /**
     * IN_USE and USED are the values stored under the "type" key for the fragment to read.
     */
    companion object {
        const val IN_USE = 0
        const val USED = 1

        const val STATUS_PROCESSING = 10
        const val STATUS_AVAILABLE = 21
        const val STATUS_IN_USE = 22
        const val STATUS_USED_UP = 23
        const val STATUS_EXPIRED = 24
    }
}
