/*
 * Lists reservations in a ViewPager2 with one page per tab, and MyReserveAdapter builds the pages
 * from the link and counselor ids found in the intent. Tab titles come from a string array.
 * onCreate must run initVariable before initRecyclerView, because the pager needs tabList and the
 * adapter. Selecting the canceled tab shows an info row. Tapping that row opens a dialog with only
 * a confirm button.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyReserveBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyReserveAdapter
import com.synorio.maca_android_sdk.util.DefaultDialog
import com.synorio.maca_android_sdk.util.setHtml
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Deprecated("Deprecated in v2.0.0")
class MyReserveActivity: BaseActivity<ActivityMyReserveBinding>(R.layout.activity_my_reserve) {

    /**
     * Its size sets the page count, and each entry is the title of the tab at that position.
     */
    lateinit var tabList: List<String>

    private lateinit var myReserveAdapter: MyReserveAdapter

    private var counselingLinkId: String? = null
    private var counselorId: String? = null

    /**
     * These are tab positions. Only CANCELED is compared here.
     */
    companion object {
        const val RESERVED = 0
        const val FINISHED = 1
        const val CANCELED = 2
    }

    private fun initVariable() {
        // Each id stays null when the intent lacks that extra, and is passed to the adapter as is.
        counselingLinkId = intent.getStringExtra("linkId")
        counselorId = intent.getStringExtra("counselorId")

        tabList = resources.getStringArray(R.array.my_reserve_tab_list).toList()
        myReserveAdapter = MyReserveAdapter(this,tabList.size, counselingLinkId,counselorId)
    }

    private fun initRecyclerView(){

        // Stops the pager from saving and restoring its state as part of the parent's view
        // hierarchy.
        binding.counselSessionViewPager.setSaveFromParentEnabled(false)
        binding.counselSessionViewPager.offscreenPageLimit = 1
        binding.counselSessionViewPager.reduceDragSensitivity()
        binding.counselSessionViewPager.adapter = myReserveAdapter

        // The mediator names each tab from tabList by position and keeps the tabs and pages in
        // sync once attached.
        TabLayoutMediator(binding.counselSessionTabLayout, binding.counselSessionViewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        binding.counselSessionTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, position 2 shows the info row, while positions 0 and 1 hide it.
                if(tab.position == CANCELED) {
                    binding.reservationInfoRl.visibility = View.VISIBLE
                }else{
                    binding.reservationInfoRl.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
        initRecyclerView()
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        binding.reservationInfoRl.setOnClickListener {
            // The dialog's message is rendered from HTML, and hiding the negative button leaves
            // one button that only dismisses it.
            val dialog = DefaultDialog(AbstractAppCompatActivity.context)
            dialog.binding.messageTv.setHtml(getString(R.string.maca_etms_reservation_cancel_info))
            dialog.binding.negativeTv.visibility = View.GONE
            dialog.binding.positiveTv.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

    }

    /**
     * Reads the pager's private inner RecyclerView and its private touch slop through reflection,
     * then scales the slop. For example, a slop of 8 px becomes 40 px of drag before paging
     * starts. A renamed field makes getDeclaredField throw.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop*5) // "touchSlop*5"는 기존의 값보다 5배 덜 민감하게 만들겠다는 설정입니다!
    }

    /**
     * Only delegates to the base class.
     */
    override fun finish() {
        super.finish()
    }
}
