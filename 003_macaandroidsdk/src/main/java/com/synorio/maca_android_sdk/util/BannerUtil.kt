package com.synorio.maca_android_sdk.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Follows the link of a banner (or of the web page's openBannerLink): an app link goes to
 * DeepLinkUtil.setDeepLink, an "event:" link becomes DeepLinkUtil's link properties, which the
 * caller then reads and launches, and any other address opens in the app that shows it.
 */
object BannerUtil {
    /** The callers pass an index listener; no link kind reports an index. */
    fun renderingBanner(context: Context?, deepLinkUrl: String?, onIndex: (Int) -> Unit) {
        // A null or empty link opens nothing, and none of the link checks runs.
        if (deepLinkUrl.isNullOrEmpty()) return
        when {
            // The order matters: an app link is tested first, the custom form second, and only a
            // link that neither accepts reaches the view intent.
            DeepLinkUtil.isDeepLink(deepLinkUrl) -> DeepLinkUtil.setDeepLink(context, deepLinkUrl)
            DeepLinkUtil.isCustomDeepLink(deepLinkUrl) -> DeepLinkUtil.setSplitCustomDeepLink(deepLinkUrl)
            else -> try {
                // With no app for the address, the exception is swallowed. A null context opens
                // nothing.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
