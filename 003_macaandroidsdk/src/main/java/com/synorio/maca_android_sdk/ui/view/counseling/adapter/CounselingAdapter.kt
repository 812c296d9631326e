/*
 * Supplies ViewPager2 pages: the constructor fixes the page count, and each position gets a new
 * CounselingPagingFragment whose argument bundle carries an "s" value chosen by position.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounselingPagingFragment

@StabilityInferred(parameters = 1)
class CounselingAdapter(fragment: Fragment, private val count : Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment {
        val fragment = CounselingPagingFragment()
        val bundle = Bundle()
        // Tab position to the status code handed to the page; other positions get no status
        when (position) {
            0 -> bundle.putInt("s", 20)
            1 -> bundle.putInt("s", 22)
        }
        // The bundle is attached even when empty, so positions beyond 1 get arguments without an
        // "s" key rather than null arguments.
        fragment.arguments = bundle
        return fragment
    }

}
