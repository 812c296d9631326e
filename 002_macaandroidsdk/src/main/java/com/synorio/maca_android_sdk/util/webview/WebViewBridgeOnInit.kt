package com.synorio.maca_android_sdk.util.webview

import android.webkit.WebView
import org.json.JSONObject

/**
 * Hands the given JSON to the page's onInit and ignores the result.
 */
internal fun onInit(webView: WebView, json: String) {
    // Passed as an escaped string literal so the value can't break out into script.
    webView.evaluateJavascript("javascript:onInit(${JSONObject.quote(json)})") { }
}
