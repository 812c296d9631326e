/*
 * Shows the user's products as two tabs in a ViewPager2, titled with the processing and finish
 * strings. It reads "linkId" and "counselorId" from the launch intent and builds a
 * MyProductAdapter before wiring it to the pager and the tab layout. It also raises the pager's
 * swipe threshold through reflection. Finishing reports result code 9992.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyProductBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyProductAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @deprecated Deprecated in v2.0.0
 */
@Deprecated("Deprecated in v2.0.0")
class MyProductActivity : BaseActivity<ActivityMyProductBinding>(R.layout.activity_my_product) {
    /**
     * Null when the launching intent has no "linkId" extra; the value is passed on to the adapter
     * as is.
     */
    private var counselingLinkId: String? = null
    private var counselorId: String? = null
    /**
     * Must be assigned by initVariable before initRecyclerView reads it, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myProductAdapter: MyProductAdapter

    companion object {
        const val IN_USE = 0
        const val USED = 1

        const val STATUS_PROCESSING = 10
        const val STATUS_AVAILABLE = 21
        const val STATUS_IN_USE = 22
        const val STATUS_USED_UP = 23
        const val STATUS_EXPIRED = 24
    }

    private fun initVariable() {
        counselingLinkId = intent.getStringExtra("linkId")
        counselorId = intent.getStringExtra("counselorId")

        myProductAdapter =
            MyProductAdapter(
                this,
                2,
                counselingLinkId,
                counselorId,
            )
    }

    private fun initRecyclerView() {
        // Keeps ViewPager2 out of the parent hierarchy's automatic state save and restore.
        binding.viewPager.isSaveFromParentEnabled = false
        // Keeps up to two pages on each side of the visible one attached, instead of recreating
        // them on every swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.reduceDragSensitivity()
        binding.viewPager.adapter = myProductAdapter
        // The tab configuration callback is empty, so titles are set afterwards by index; attach()
        // creates the tabs and must run first, and getTabAt returns null for a missing index,
        // which ?. skips.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
        }.attach()
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.maca_processing)
        binding.tabLayout.getTabAt(1)?.text = getString(R.string.maca_finish)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the adapter is created here and used by initRecyclerView.
        initVariable()
        initRecyclerView()
        binding.backButtonLayout.setOnClickListener {
            this.onBackPressed()
        }
    }

    /**
     * Reads the private fields mRecyclerView and mTouchSlop by reflection and multiplies the slop
     * by five, so a slop of 8 px becomes 40 px and a drag must travel farther before paging
     * starts. If either field is absent, getDeclaredField throws NoSuchFieldException, which is
     * not caught, so onCreate fails. Each call multiplies again: a second call would make it 25
     * times the original.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 5)
    }

    override fun finish() {
        // Set before super.finish() so the caller receives 9992, including when the back button
        // leads to finish().
        setResult(9992)
        super.finish()
    }
}
