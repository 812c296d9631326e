package com.synorio.maca_android_sdk.util.webview

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import com.synorio.maca_android_sdk.preferences.UserProperties
import org.json.JSONObject

internal fun getSession(context: Context, webView: WebView) {
    val jsonObject = JSONObject()

    UserProperties.getCookie(context).run {
        // The value runs from "session=" to the next ';' or the end; no "session=" gives "".
        jsonObject.put("app_cookie", substringAfter("session=", "").substringBefore(";"))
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
