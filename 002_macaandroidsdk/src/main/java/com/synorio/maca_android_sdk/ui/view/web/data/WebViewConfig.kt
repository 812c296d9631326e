package com.synorio.maca_android_sdk.ui.view.web.data

import android.os.Parcelable
import com.synorio.maca_android_sdk.preferences.AppConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewConfig(
    val type: WebViewType = WebViewType.POST,
    val path: WebPath? = null,
    val rawUrl: String? = null,
    val params: Map<String, String?>? = null,
    val headers: Map<String, String>? = null,
    val topNavTitle: String? = null,
    val addPullRefresh: Boolean = false
) : Parcelable {
    /**
     * The screens name the same values differently: the method as webViewType, method or webType,
     * the path as a String under url, loadUrl, primaryURL, targetUrl or filterPath, the path enum
     * as pathUrl, the params as param, map or queryMap and the title as title or headerTitle.
     * hideHeader and isForceNativeWeb are accepted and not used: the page keeps its own header.
     */
    constructor(
        type: WebViewType? = null,
        path: WebPath? = null,
        rawUrl: String? = null,
        webViewType: WebViewType? = null,
        method: WebViewType? = null,
        webType: WebViewType? = null,
        url: String? = null,
        loadUrl: String? = null,
        primaryURL: String? = null,
        targetUrl: String? = null,
        filterPath: String? = null,
        pathUrl: WebPath? = null,
        params: Map<String, String?>? = null,
        param: Map<String, String?>? = null,
        map: Map<String, String?>? = null,
        queryMap: Map<String, String?>? = null,
        title: String? = null,
        headerTitle: String? = null,
        hideHeader: Boolean = false,
        isForceNativeWeb: Boolean = false,
    ) : this(
        type ?: webViewType ?: method ?: webType ?: WebViewType.POST,
        path ?: pathUrl,
        rawUrl ?: url ?: loadUrl ?: primaryURL ?: targetUrl ?: filterPath,
        params ?: param ?: map ?: queryMap,
        topNavTitle = title ?: headerTitle,
    )

    /** A path enum given under url. */
    constructor(
        type: WebViewType? = null,
        webViewType: WebViewType? = null,
        url: WebPath,
        params: Map<String, String?>? = null,
        title: String? = null,
    ) : this(type ?: webViewType ?: WebViewType.POST, url, params = params, topNavTitle = title)

    /** A path String given under path. */
    constructor(type: WebViewType = WebViewType.POST, path: String) : this(type, rawUrl = path)
}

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
