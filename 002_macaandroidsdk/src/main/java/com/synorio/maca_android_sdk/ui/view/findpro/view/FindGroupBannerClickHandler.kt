/*
 * Handles a find-group banner click as a Function2 callback for BannerAdapter: it renders the
 * banner's link through BannerUtil, then reads the link properties DeepLinkUtil holds and, when
 * any exist, launches a deep link from them.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.DeepLinkUtil

internal class FindGroupBannerClickHandler(private val fragment: FindGroupFragment) :
    Function2<Banner, Int, Unit> {

    override fun invoke(banner: Banner, position: Int) = with(fragment) {
        val deepLink = banner.link
        BannerUtil.renderingBanner(requireContext(), deepLink) { }
        val properties = DeepLinkUtil.getLinkProperties().value
        if (properties != null && properties.isNotEmpty()) {
            // A missing key yields the string "null" here, since toString on a null value returns
            // that text.
            val eventId = properties["event_id"].toString()
            val eventType = properties["event_type"].toString()
            val targetId = properties["target_id"].toString()
            DeepLinkUtil.launchDeepLink(
                requireContext(),
                eventId,
                eventType,
                targetId
            )
        }
    }
}
