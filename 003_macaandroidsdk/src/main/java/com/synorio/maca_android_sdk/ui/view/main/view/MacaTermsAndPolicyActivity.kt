/*
 * Shows four policy documents as swipeable pages with a tab strip, opening on the page the caller
 * requests. The adapter builds one TermsAndPolicyFragment per page and passes the page index to it
 * as the "type" argument. onCreate first slows horizontal swiping, then sets the adapter, attaches
 * the tabs, names each tab by index and only then jumps to the requested page.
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

class MacaTermsAndPolicyActivity :
    BaseActivity<ActivityTermsAndPolicyBinding>(R.layout.activity_terms_and_policy) {

    /**
     * Page indices shared by the tab titles, the adapter positions and the "type" extra, so the
     * values must stay 0 to 3 and in the same order.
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

        reduceDragSensitivity(binding.termsAndPolicyViewPager)

        termsAndPolicyPagerAdapter = TermsAndPolicyPagerAdapter(this)

        binding.termsAndPolicyViewPager.adapter = termsAndPolicyPagerAdapter

        // attach() creates one tab per adapter page, so the getTabAt calls below only find tabs
        // after this line; the empty lambda leaves the titles to those calls.
        TabLayoutMediator(
            binding.termsAndPolicyTabLayout,
            binding.termsAndPolicyViewPager
        ) { _, _ -> }.attach()

        binding.termsAndPolicyTabLayout.getTabAt(TERMS_OF_SERVICE)
            ?.setText(getString(R.string.maca_service_center_terms_of_service))
        binding.termsAndPolicyTabLayout.getTabAt(PRIVACY_POLICY)
            ?.setText(getString(R.string.maca_service_center_privacy_policy))
        binding.termsAndPolicyTabLayout.getTabAt(REFUND_POLICY)
            ?.setText(getString(R.string.maca_service_center_refund_policy))
        binding.termsAndPolicyTabLayout.getTabAt(AGREEMENT)
            ?.setText(getString(R.string.maca_my_page_show_agreement))

        // A missing "type" extra falls back to 0, the terms of service page.
        binding.termsAndPolicyViewPager.setCurrentItem(intent.getIntExtra("type", 0))

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }

    //ViewPager2 sideway scrolling sensitivity reduction
    fun reduceDragSensitivity(viewPager: ViewPager2) {
        // Reads private fields of ViewPager2 and RecyclerView by name; getDeclaredField throws
        // NoSuchFieldException if a field of that name is not present.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touhcSlop = touchSlopField.get(recyclerView) as Int
        // A larger touch slop means a drag must move further before paging starts; for example, a
        // slop of 8 px becomes 40 px.
        touchSlopField.set(recyclerView, touhcSlop * 5)
    }

    class TermsAndPolicyPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            // Four pages, one for each index constant above.
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return TermsAndPolicyFragment().apply {
                arguments = Bundle().apply {
                    // The page's position becomes its "type", so the fragment knows which document
                    // to show.
                    putInt("type", position)
                }
            }
        }
    }
}
