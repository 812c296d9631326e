/*
 * Shows the banner carousel once the fragment is resumed by filling the pager adapter, setting a
 * "page/count" label and registering a page-change callback to update it. Each banner tap first
 * runs the banner link handling, then follows a deep link if DeepLinkUtil holds link properties.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View

import androidx.lifecycle.whenResumed

import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.NewBannerAdapter
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.DeepLinkUtil

internal suspend fun renderBanners(
    fragment: FindCounselorFragment,
    banners: List<Banner>?
){
    // The block runs only while the fragment is at least resumed, so the caller suspends until
    // then.
    fragment.whenResumed {
        if (!banners.isNullOrEmpty()){
            fragment.binding.findProBannerLayout.visibility = View.VISIBLE
            val bannerAdapter = NewBannerAdapter { banner, _ ->
                BannerUtil.renderingBanner(fragment.requireContext(), banner.link) {
                    //何も行わない
                }
                // Properties are read after renderingBanner has run, and a missing key becomes the
                // string "null" through toString.
                val linkProperties = DeepLinkUtil.getLinkProperties().value

                //リンクのプロパティがある場合はディープリンクで遷移する
                if (!linkProperties.isNullOrEmpty()) {
                    val eventId = linkProperties["event_id"].toString()
                    val eventType = linkProperties["event_type"].toString()
                    val targetId = linkProperties["target_id"].toString()
                    DeepLinkUtil.launchDeepLink(fragment.requireContext(), eventId, eventType, targetId)
                }
            }
            fragment.binding.findProBannerVp.adapter = bannerAdapter
            bannerAdapter.setBanners(banners)

            // With 3 banners the label starts at "1/3", while a single banner hides the label.
            if (banners.size > 1) {
                val page = 1
                val count = banners.size
                val bannerCountString = "$page/$count"
                fragment.binding.findProBannerCountTv.text = bannerCountString
                fragment.binding.findProBannerCountTv.visibility = View.VISIBLE
            } else {
                fragment.binding.findProBannerCountTv.visibility = View.GONE
            }

            // Setting the limit to the banner count keeps every page built offscreen.
            fragment.binding.findProBannerVp.offscreenPageLimit = banners.size
            fragment.binding.findProBannerVp.registerOnPageChangeCallback(BannerPageChangeCallback(fragment, banners))
        }
    }
}
