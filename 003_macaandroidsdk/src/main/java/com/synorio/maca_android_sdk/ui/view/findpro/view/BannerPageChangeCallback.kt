/*
 * Keeps the banner counter text in step with the pager, and pauses the fragment's automatic banner
 * rolling while the user drags, resuming it once scrolling settles.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.viewpager2.widget.ViewPager2
import com.synorio.maca_android_sdk.common.Banner

/**
 * Custom OnPageChangeCallback for banner ViewPager2
 */
internal class BannerPageChangeCallback(
    private val fragment: FindCounselorFragment,
    private val banners: List<Banner>
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The pager's current item is zero-based, so adding one gives the shown count: the third
        // of five banners reads 3/5.
        val index = fragment.binding.findProBannerVp.currentItem + 1
        fragment.binding.findProBannerCountTv.text = "$index/${banners.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                fragment.stopBannerRoll()
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                fragment.startBannerRoll()
            }
        }
    }
}
