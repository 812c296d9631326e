/*
 * Fills the fragment's banner pager. observeBanners waits until the fragment is resumed before
 * showing banners. showProBanners makes the banner area visible and sets a NewBannerAdapter whose
 * taps go to BannerClickHandler. It then registers a BannerPageChangeCallback built with the same
 * list.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View
import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.NewBannerAdapter

// Shows the banners once the fragment is resumed
internal suspend fun FindCoachFragment.observeBanners(banners: List<Banner>) {
    whenResumed {
        showProBanners(banners)
    }
}

internal fun FindCoachFragment.showProBanners(banners: List<Banner>?) {
    // A null or empty list leaves the layout as it was.
    if (banners != null && banners.isNotEmpty()) {
        binding.run {
            findProBannerLayout.visibility = View.VISIBLE
            findProBannerVp.adapter =
                NewBannerAdapter(BannerClickHandler(this@showProBanners)).apply {
                    setBanners(banners)
                }
            if (banners.size > 1) {
                // The counter starts at the first page, so three banners show "1/3". A single
                // banner hides the counter.
                findProBannerCountTv.text = StringBuilder().append("1/").append(banners.size)
                findProBannerCountTv.visibility = View.VISIBLE
            } else {
                findProBannerCountTv.visibility = View.GONE
            }

            // Keeps every banner page alive offscreen.
            findProBannerVp.offscreenPageLimit = banners.size
            findProBannerVp.registerOnPageChangeCallback(BannerPageChangeCallback(this@showProBanners, banners))
        }
    }
}
