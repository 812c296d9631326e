/*
 * Shows the user's products in a two-tab pager, using a link id and a counselor id read from the
 * launching intent. onCreate runs initVariable before initRecyclerView because the pager needs the
 * adapter to exist first, and the back layout calls onBackPressed. The pager's drag threshold is
 * raised by reflection, so horizontal swipes need more movement. finish always reports result code
 * 9992.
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

@Deprecated("Deprecated in v2.0.0")
internal class MyProductActivity : BaseActivity<ActivityMyProductBinding>(R.layout.activity_my_product){

    companion object{
        const val IN_USE: Int = 0
        const val USED: Int = 1

        // 프로세싱 중 전 상태
        const val STATUS_PROCESSING = 10

        // 프레퍼레이션 된 제품
        const val STATUS_AVAILABLE = 21
        // 진행 중인 제품
        const val STATUS_IN_USE = 22
        // 다 쓴 제품
        const val STATUS_USED_UP = 23
        // 만료된 제품
        const val STATUS_EXPIRED = 24
    }

    private var counselingLinkId: String? = null
    private var counselorId: String? = null
    private lateinit var myProductAdapter: MyProductAdapter

    private fun initVariable(){
        // Either extra may be absent, which leaves null, and that null is passed to the adapter
        // unchanged.
        counselingLinkId = intent.getStringExtra("linkId")
        counselorId = intent.getStringExtra("counselorId")
        myProductAdapter = MyProductAdapter(this@MyProductActivity, 2, counselingLinkId, counselorId)
    }

    private fun initRecyclerView(){

        binding.run {

            // The parent's hierarchy state does not save or restore the pager's own state.
            viewPager.setSaveFromParentEnabled(false)
            // A limit of 2 keeps both tab pages attached while the other one is shown.
            viewPager.setOffscreenPageLimit(2)
            viewPager.reduceDragSensitivity()
            viewPager.adapter = myProductAdapter

            // The configure lambda is empty: the mediator creates one tab per adapter page. The
            // titles are set below, after attach, because the tabs exist only once attach has run.
            TabLayoutMediator(tabLayout, viewPager){
                    _, _ ->

            }.attach()

            // ?. skips a title when the adapter yields fewer pages than that index.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
        initRecyclerView()
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }



    }

    /**
     * Reads RecyclerView's touch slop and multiplies it by five, so a slop of 8 px becomes 40 px
     * and a drag must travel further before the pager starts paging. getDeclaredField throws if
     * either field name is absent.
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

    override fun finish() {
        // The result is set just before super.finish, so the caller receives it on every close
        // path, including the back button.
        this.setResult(9992)
        super.finish()
    }
}
