/*
 * Shows the user's reservations as swipeable pages, one per tab label from the my_reserve_tab_list
 * string array. onCreate first reads the "linkId" and "counselorId" extras and builds the adapter,
 * then wires the pager and tabs; initRecyclerView reads the lateinit adapter and tabList, so it
 * must run after initVariable. Only the tab at position CANCELED (2) shows the reservation info
 * row. Tapping that row opens a dialog with the cancellation notice.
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

@Deprecated(message = "Deprecated in v2.0.0")
class MyReserveActivity : BaseActivity<ActivityMyReserveBinding>(R.layout.activity_my_reserve) {
    private var counselingLinkId: String? = null
    private var counselorId: String? = null
    private lateinit var myReserveAdapter: MyReserveAdapter
    lateinit var tabList: List<String>

    companion object {
        const val RESERVED = 0
        const val FINISHED = 1
        const val CANCELED = 2
    }

    private fun initVariable() {
        counselingLinkId = intent.getStringExtra("linkId")
        counselorId = intent.getStringExtra("counselorId")

        // The array's size also sets the adapter's page count, so the mediator's tabList[position]
        // lookup stays within bounds.
        tabList = resources.getStringArray(R.array.my_reserve_tab_list).toList()

        myReserveAdapter = MyReserveAdapter(
            this,
            tabList.size,
            counselingLinkId,
            counselorId
        )
    }


    private fun initRecyclerView() {
        // Keeps the parent from saving and restoring this pager's state, so the selected page is
        // not carried over through savedInstanceState.
        binding.counselSessionViewPager.isSaveFromParentEnabled = false
        // Keeps one page on each side of the current one created.
        binding.counselSessionViewPager.offscreenPageLimit = 1
        // Runs before the adapter is set and changes only the inner RecyclerView's drag threshold.
        binding.counselSessionViewPager.reduceDragSensitivity()
        binding.counselSessionViewPager.adapter = myReserveAdapter

        // Generates one tab per adapter page and labels each tab from tabList at the same
        // position.
        TabLayoutMediator(
            binding.counselSessionTabLayout,
            binding.counselSessionViewPager
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()


        // Tab 2 shows the info row and tabs 0 and 1 hide it; the row's starting visibility comes
        // from the layout.
        binding.counselSessionTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    CANCELED -> {
                        binding.reservationInfoRl.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.reservationInfoRl.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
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
            // The notice text is rendered as HTML, and the negative button is hidden, so the
            // positive button, which only dismisses, is the single action.
            DefaultDialog(AbstractAppCompatActivity.context).apply {
                binding.messageTv.setHtml(getString(R.string.maca_etms_reservation_cancel_info))
                binding.negativeTv.visibility = View.GONE
                binding.positiveTv.setOnClickListener {
                    dismiss()
                }
            }.show()
        }

    }

    /**
     * Uses reflection to reach ViewPager2's private RecyclerView and multiply its mTouchSlop by 5.
     * For example, a slop of 8 px becomes 40 px, so a finger must travel five times farther before
     * a drag turns into a page swipe.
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
        super.finish()
    }

}
