/*
 * Implements the tab selection listener with all three callbacks empty, so attaching it reacts to
 * no tab event.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import com.google.android.material.tabs.TabLayout

class MyProductContainerFragmentInitRecyclerView2: TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
