/*
 * Opens the psychological test result page in a WebView by POSTing the stored session value and a
 * link id from the intent to the survey list URL on the configured web host, after saving the full
 * stored cookie string in the CookieManager for that host. Back presses step back through the
 * WebView history before closing the screen. Every navigation the page starts is intercepted: a
 * URL containing "/pc/survey/end" closes the activity, and the WebView does not load any of them.
 * After each page load the WebView colour theme helper is applied.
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
import androidx.compose.runtime.internal.StabilityInferred

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityPsyCheckResultBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.util.webview.WebViewTheme

/**
 * 심리 검사 결과 URL 열어 결과를 확인하는 액티비티
 */
@StabilityInferred(parameters = 1)
class PsyCheckResultActivity : BaseActivity<ActivityPsyCheckResultBinding>(R.layout.activity_psy_check_result) {

    val url = "${AppConfig.webHost}/survey/psylist"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as the lifecycle owner, so the callback is removed along
        // with it; it closes the screen only when there is no web history left.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }

        // If the extra is absent, string interpolation below writes the text null into the form
        // body.
        val linkId = intent.getStringExtra("linkId")
        var userCookie = UserProperties.getCookie(this)
        // Extracts only the session value, for example "session=abc; path=/" gives "abc". The
        // cookie must contain "session=" or substring throws.
        userCookie = userCookie.substring(userCookie.indexOf("session=")).substringBefore(";")
        userCookie = userCookie.replace("session=", "")
        // Form body with values that are not URL-encoded, for example session "abc" and link "7"
        // give "app_cookie=abc&counselling_link_id=7".
        val postData = "app_cookie=$userCookie&counselling_link_id=$linkId"

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        // Stores the whole stored cookie string for the web host,
        // separate from the value posted in the form body.
        cookieManager.setCookie(AppConfig.webHost, UserProperties.getCookie(this))
        // Writes the cookie to storage before the page request is made.
        cookieManager.flush()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        // Assigned before the POST so that navigations from the loaded page pass through the
        // interception below.
        binding.webView.webViewClient = webViewClient
        binding.webView.postUrl(url, postData.toByteArray())
    }

    private val webViewClient = object : WebViewClient() {
        // Returning true for every request means the WebView never follows a link itself; the only
        // effect is closing the activity on the survey end URL.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val url = request.url.toString()
                if (url.contains("/pc/survey/end")) {
                    finish()
                }
            }
            return true
        }

        // Older overload with the same rule, for WebView versions that call this signature.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url?.contains("/pc/survey/end") == true) {
                finish()
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            WebViewTheme.setWebViewColorTheme(view)
        }
    }
}
