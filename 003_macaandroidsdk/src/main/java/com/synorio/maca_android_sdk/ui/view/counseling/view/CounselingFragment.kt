/*
 * Shows a two-page ViewPager2 linked to a tab layout and binds a CounselingViewModel to the
 * layout. In onViewCreated, the pager and its adapter are set up first. TabLayoutMediator.attach()
 * then creates the tabs, and only after that are the labels set, since getTabAt returns null while
 * no tabs exist. Finally the pager's drag threshold is raised by reflection.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentCounselingBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.CounselingAdapter
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingViewModel
import com.google.android.material.tabs.TabLayoutMediator

class CounselingFragment : BaseFragment<FragmentCounselingBinding>(R.layout.fragment_counseling) {

    companion object {
        // タブ
        const val OPEN = 0
        const val CLOSED = 1
        const val COUNSELING_LINK_OPEN = 20
        const val COUNSELING_LINK_CLOSED = 22
    }

    /**
     * Scoped to this fragment and built through CounselingViewModelFactory, which supplies the
     * repository.
     */
    private val viewModel by viewModels<CounselingViewModel> { CounselingViewModelFactory() }
    private lateinit var counselingAdapter: CounselingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        // ViewPager2 初期化
        binding.counselingLinkViewPager.let {
            // The pager does not restore its own state from the parent hierarchy, and a limit of 2
            // keeps both pages alive.
            it.isSaveFromParentEnabled = false
            it.offscreenPageLimit = 2
            // The page count of 2 must match the two tab labels set below, or getTabAt for a
            // missing tab yields null and the label is skipped.
            counselingAdapter = CounselingAdapter(this, 2)
            it.adapter = counselingAdapter
        }
        TabLayoutMediator(binding.counselingLinkTabLayout, binding.counselingLinkViewPager) {
                tab, position ->
        }.attach()

        binding.counselingLinkTabLayout.getTabAt(0)?.text = getString(R.string.maca_processing)
        binding.counselingLinkTabLayout.getTabAt(1)?.text = getString(R.string.maca_finish)
        binding.counselingLinkViewPager.reduceDragSensitivity()
    }
    /**
     * 左右スワイプできる幅を増やす
     */
    fun ViewPager2.reduceDragSensitivity() {
        // Reaches ViewPager2's private inner RecyclerView; getDeclaredField throws
        // NoSuchFieldException if that field name is absent.
        val mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        mRecyclerView.isAccessible = true
        val recyclerView = mRecyclerView.get(this) as RecyclerView

        val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlop.isAccessible = true
        val mTouchSlop = touchSlop.get(recyclerView) as Int
        // Five times the slop means, for example, 16 px becomes 80 px, so a drag must travel
        // further before the pager starts to scroll.
        touchSlop.set(recyclerView, mTouchSlop * 5)
    }
}
