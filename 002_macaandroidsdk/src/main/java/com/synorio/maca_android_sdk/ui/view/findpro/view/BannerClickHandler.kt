/*
 * Handles a tap on a banner. It renders the banner's link through BannerUtil with a listener that
 * ignores indexes. It then reads the current deep-link properties and launches a deep link built
 * from them.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.DeepLinkUtil

internal class BannerClickHandler(private val fragment: FindCoachFragment) : (Banner, Int) -> Unit {
    override fun invoke(banner: Banner, index: Int) {
        val link = banner.link

        BannerUtil.renderingBanner(fragment.requireContext(), link, NoOpIndexListener)

        // Stops when no properties are present or the map is empty, so nothing is launched.
        val linkProperties = DeepLinkUtil.getLinkProperties().value ?: return
        if (linkProperties.isEmpty()) return
        // A missing key becomes the text "null" through toString.
        val eventId = linkProperties["event_id"].toString()
        val eventType = linkProperties["event_type"].toString()
        val targetId = linkProperties["target_id"].toString()
        DeepLinkUtil.launchDeepLink(fragment.requireContext(), eventId, eventType, targetId)
    }
}
