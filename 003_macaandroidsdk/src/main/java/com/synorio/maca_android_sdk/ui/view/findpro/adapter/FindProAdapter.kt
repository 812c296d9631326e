/*
 * Feeds a pager the given fragments in list order, returning the existing instance at each
 * position rather than building a new one.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FindProAdapter(fragment: Fragment, private val renderList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = renderList.size
    override fun createFragment(position: Int): Fragment = renderList[position]
}
