/*
 * Fragment form of the two-tab product pager. It builds a MyProductAdapter with no link or
 * counselor id, binds it to a ViewPager2 tied to a TabLayout, and titles the two tabs. Setup runs
 * in onViewCreated because it touches the binding's views, and initVariable must run before
 * initRecyclerView so the adapter exists when the pager uses it. Drag sensitivity is reduced by
 * scaling the RecyclerView touch slop through reflection.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentMyProductContainerBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyProductAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class MyProductContainerFragment : BaseFragment<FragmentMyProductContainerBinding>(R.layout.fragment_my_product_container){

    companion object{
        const val IN_USE: Int = 0
        const val USED: Int = 1
    }

    private lateinit var myProductAdapter: MyProductAdapter

    private fun initVariable(){
        // The hosting activity is passed, not the fragment, and the ids are null where
        // MyProductActivity passes intent extras.
        myProductAdapter = MyProductAdapter(requireActivity(), 2, null, null)
    }

    private fun initRecyclerView(){
        binding.run {

            viewPager.setSaveFromParentEnabled(false)
            viewPager.setOffscreenPageLimit(2)
            viewPager.reduceDragSensitivity()
            viewPager.adapter = myProductAdapter

            // attach creates the tabs, and the title lines below depend on running after it.
            TabLayoutMediator(tabLayout, viewPager){
                    _, _ ->

            }.attach()

            tabLayout.getTabAt(0)?.text = getString(R.string.maca_processing)
            tabLayout.getTabAt(1)?.text = getString(R.string.maca_finish)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })


        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariable()
        initRecyclerView()
    }

    /**
     * Multiplies the touch slop by five, so 16 px becomes 80 px and paging starts only after a
     * longer drag. getDeclaredField throws if either field name is absent.
     */
    @Suppress("DEPRECATION")
    fun ViewPager2.reduceDragSensitivity() {

        val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").also {
            it.isAccessible = true
        }.get(this) as RecyclerView


        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").also {
            it.isAccessible = true
        }

        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 5)
    }

}
