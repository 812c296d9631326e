/*
 * Shows the web survey form for basic information in a WebView, signed in with the app's stored
 * cookie. onCreate installs back handling and copies the cookie header into the WebView cookie
 * store. It then extracts the session value and posts it with the intent's form_id to the survey
 * URL. The WebViewClient closes the screen when the page navigates to a survey end URL, and it
 * themes each loaded page.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityBasicInfoInputBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.util.webview.WebViewTheme

class BasicInfoInputActivity : BaseActivity<ActivityBasicInfoInputBinding>(R.layout.activity_basic_info_input) {
    val url = "${AppConfig.webHost}/survey/interpretation/basicInfo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back walks the WebView history first and closes the screen only when no earlier page
        // remains.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }

        // Cookie header 설정
        val cookieHeader = UserProperties.getCookie(this)

        // 세션 설정
        val startIndex = cookieHeader.indexOf("session=")
        // The end index is the first ';' after "session=", or the end of the header when none
        // follows. A missing "session=" gives -1 and the substring throws.
        val endIndex = cookieHeader.indexOf(";", startIndex).let { if (it < 0) cookieHeader.length else it }

        // Example: from "a=1; session=abc; b=2" the slice is "session=abc", which leaves "abc".
        val encodeSessionId = cookieHeader.substring(startIndex, endIndex).replace("session=", "")
        // A missing form_id extra is interpolated as the text null.
        val session = "app_cookie=$encodeSessionId&form_id=${intent.getStringExtra("form_id")}"

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        // The cookie is stored before postUrl so that the first request already carries it, and
        // flush persists it.
        CookieManager.getInstance().setCookie(url, cookieHeader)
        CookieManager.getInstance().flush()

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webView.apply {
            webChromeClient = WebChromeClient()
            webViewClient = this@BasicInfoInputActivity.webViewClient
            postUrl(this@BasicInfoInputActivity.url, session.toByteArray())
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.url.toString().contains("/pc/survey/end")) finish()
            }
            // Returning true cancels every navigation the page starts, so the WebView never leaves
            // the posted page; the only exit is closing the screen at the end URL.
            return true
        }

        // This String overload repeats the end-URL check so that platforms calling it behave the
        // same as those calling the request overload.
        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url?.contains("/pc/survey/end") == true) finish()
            return true
        }

        // The theme is applied again after every page finishes loading.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // set theme
            WebViewTheme.setWebViewColorTheme(view)
        }
    }
}
