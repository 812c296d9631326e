/*
 * Binds a banner list into the fragment's pager. It shows the banner area, wires a click handler,
 * fills the adapter, sets the page counter and registers a BannerPageChangeCallback that updates
 * the counter and drives auto-rolling. A null or empty list leaves the layout untouched.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View
import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.NewBannerAdapter
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.DeepLinkUtil

/**
 * Setup banners
 */
internal fun FindCounselorFragment.setupBanners(banners: List<Banner>?) {
    if (!banners.isNullOrEmpty()) {
        binding.findProBannerLayout.visibility = View.VISIBLE

        // On click, the banner link goes to BannerUtil.renderingBanner. Then any link properties
        // currently held by DeepLinkUtil are read and, if present, used to launch a deep link.
        val bannerAdapter = NewBannerAdapter { banner, position ->
            val link = banner.link
            BannerUtil.renderingBanner(requireContext(), link) {}

            val linkProperties = DeepLinkUtil.getLinkProperties().value
            if (!linkProperties.isNullOrEmpty()) {
                val eventId = linkProperties["event_id"].toString()
                val eventType = linkProperties["event_type"].toString()
                val targetId = linkProperties["target_id"].toString()
                DeepLinkUtil.launchDeepLink(requireContext(), eventId, eventType, targetId)
            }
        }

        binding.findProBannerVp.adapter = bannerAdapter
        bannerAdapter.setBanners(banners)

        if (banners.size > 1) {
            binding.findProBannerCountTv.text = "1/${banners.size}"
            binding.findProBannerCountTv.visibility = View.VISIBLE
        } else {
            binding.findProBannerCountTv.visibility = View.GONE
        }

        // Keeps all banner pages attached offscreen rather than recreating them during swipes.
        binding.findProBannerVp.offscreenPageLimit = banners.size
        binding.findProBannerVp.registerOnPageChangeCallback(
            BannerPageChangeCallback(this, banners)
        )
    }
}
