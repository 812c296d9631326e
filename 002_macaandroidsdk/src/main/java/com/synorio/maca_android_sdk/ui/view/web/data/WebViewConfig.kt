package com.synorio.maca_android_sdk.ui.view.web.data

import android.os.Parcelable
import com.synorio.maca_android_sdk.preferences.AppConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewConfig(
    val type: WebViewType = WebViewType.POST,
    val path: WebPath? = null,
    val rawUrl: String? = null,
    val params: Map<String, String>? = null,
    val headers: Map<String, String>? = null,
    val topNavTitle: String? = null,
    val addPullRefresh: Boolean = false
) : Parcelable

/**
 * Null or empty input yields the bare web host. Otherwise the path is appended as-is, so it must
 * carry its own leading slash, e.g. "/cart" gives host + "/cart".
 */
fun String?.toFullUrl(): String {
    val pathOfApi = this
    return when {
        pathOfApi.isNullOrEmpty() -> AppConfig.webHost
        else -> AppConfig.webHost + pathOfApi
    }
}
