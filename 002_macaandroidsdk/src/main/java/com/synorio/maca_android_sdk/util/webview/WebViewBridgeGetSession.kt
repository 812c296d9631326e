package com.synorio.maca_android_sdk.util.webview

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import com.synorio.maca_android_sdk.preferences.UserProperties
import org.json.JSONObject

internal fun getSession(context: Context, webView: WebView) {
    val jsonObject = JSONObject()

    UserProperties.getCookie(context).run {
        // The cookie must contain "session=" with its first ';' coming after it. Otherwise indexOf
        // or the range fails and substring throws.
        val start = indexOf("session=")
        val end = indexOf(";")
        val targetText = substring(start, end)
        jsonObject.put("app_cookie", targetText.replace("session=", ""))
    }

    val json = jsonObject.toString()

    // Passed as an escaped string literal so the value can't break out into script.
    webView.evaluateJavascript("javascript:getSession(${JSONObject.quote(json)})") {
        // Runs once the script has been evaluated. flush writes the cookie store to storage.
        CookieManager.getInstance().run {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
            webView.url?.let { setCookie(it, UserProperties.getCookie(context)) }
            flush()
        }
    }
}
