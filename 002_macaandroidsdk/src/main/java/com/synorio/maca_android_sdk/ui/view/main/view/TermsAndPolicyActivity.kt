/*
 * Shows the terms of service, privacy policy, refund policy and agreement as four swipeable pages
 * under tabs. Each page is a TermsAndPolicyFragment that receives its position as the "type"
 * argument. The starting page comes from the intent's "type" extra. A reflection-based extension
 * makes horizontal swipes need a longer drag before they start.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityTermsAndPolicyBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

class TermsAndPolicyActivity :
    BaseActivity<ActivityTermsAndPolicyBinding>(R.layout.activity_terms_and_policy) {
    /**
     * These values are used both as tab indexes and as the "type" passed to each page, so they
     * must stay 0 to 3 to match getItemCount.
     */
    companion object {
        const val TERMS_OF_SERVICE = 0
        const val PRIVACY_POLICY = 1
        const val REFUND_POLICY = 2
        const val AGREEMENT = 3
    }

    private lateinit var termsAndPolicyPagerAdapter: TermsAndPolicyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewPager = binding.termsAndPolicyViewPager
        viewPager.reduceDragSensitivity()
        termsAndPolicyPagerAdapter = TermsAndPolicyPagerAdapter(this)
        viewPager.adapter = termsAndPolicyPagerAdapter

        // The configure callback leaves tabs untitled. attach creates the tabs, so getTabAt
        // returns them only after this call and the titles must be set afterwards.
        TabLayoutMediator(
            binding.termsAndPolicyTabLayout,
            binding.termsAndPolicyViewPager
        ) { tab, position ->
        }.attach()

        binding.termsAndPolicyTabLayout.getTabAt(TERMS_OF_SERVICE)?.text =
            getString(R.string.maca_service_center_terms_of_service)
        binding.termsAndPolicyTabLayout.getTabAt(PRIVACY_POLICY)?.text =
            getString(R.string.maca_service_center_privacy_policy)
        binding.termsAndPolicyTabLayout.getTabAt(REFUND_POLICY)?.text =
            getString(R.string.maca_service_center_refund_policy)
        binding.termsAndPolicyTabLayout.getTabAt(AGREEMENT)?.text =
            getString(R.string.maca_my_page_show_agreement)

        // ViewPager2 clamps the index to the range 0 to 3, so an unexpected extra still lands on a
        // valid page.
        binding.termsAndPolicyViewPager.setCurrentItem(intent.getIntExtra("type", TERMS_OF_SERVICE))

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reads the private mRecyclerView and mTouchSlop fields by reflection, and getDeclaredField
     * throws if either name is absent. For example, a slop of 8 px becomes 40 px, so a finger must
     * travel further before a page swipe begins.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 5) // 터치 슬롭을 5배로 늘려 드래그 민감도를 낮춤
    }


    /**
     * FragmentStateAdapter may recreate pages by position, and the arguments Bundle carries the
     * type through that recreation.
     */
    class TermsAndPolicyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            // This count must match the four tab constants above.
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return TermsAndPolicyFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", position)
                }
            }
        }
    }
}
