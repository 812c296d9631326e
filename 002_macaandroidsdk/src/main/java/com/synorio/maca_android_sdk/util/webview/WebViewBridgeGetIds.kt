/*
 * Calls the page's getIds function with a fixed OS type string and ignores the result.
 */
package com.synorio.maca_android_sdk.util.webview

import android.webkit.WebView

internal fun getIds(webView: WebView) {
    val osType = "androids"

    webView.evaluateJavascript("javascript:getIds('$osType')") { }
}
