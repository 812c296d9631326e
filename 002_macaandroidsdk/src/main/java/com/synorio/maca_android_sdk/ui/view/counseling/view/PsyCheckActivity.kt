/*
 * Opens a counseling survey page in a WebView by POSTing the session token taken from the stored
 * cookie, the paymentSaleAssociationId extra and the user id, with the stored cookie also set for
 * the page. Every link the page follows is intercepted rather than loaded, and reaching a URL
 * containing /pc/survey/end closes the activity. Back steps through WebView history before
 * finishing.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.annotation.SuppressLint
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
import com.synorio.maca_android_sdk.databinding.ActivityPsyCheckBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.util.webview.WebViewTheme

@StabilityInferred(parameters = 1)
class PsyCheckActivity : BaseActivity<ActivityPsyCheckBinding>(R.layout.activity_psy_check) {
    val url = "${AppConfig.webHost}/survey/counseling"

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val url = request.url.toString()
                if (url.contains("/pc/survey/end")) {
                    finish()
                }
            }
            // Returning true stops the WebView from loading the URL itself, so a navigation does
            // nothing except close the screen at the end URL.
            return true
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The older override covers platforms that do not call the request-based one; a null
            // URL is blocked as well.
            if (url == null) return true
            if (url.contains("/pc/survey/end")) {
                finish()
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Re-applies the color theme after each page finishes loading.
            WebViewTheme.setWebViewColorTheme(view)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) binding.webView.goBack()
            else finish()
        }

        // 세션 값과 결제 연결 id, 사용자 id를 POST 본문으로 전달
        val cookie = UserProperties.getCookie(this)
        // Takes the text from "session=" up to the next ";" (or the end) in the stored cookie. For
        // "session=abc; path=/" this yields "session=abc", then "abc". A missing marker makes
        // substring throw.
        val session = cookie.substring(cookie.indexOf("session=")).substringBefore(";")
        val appCookie = session.replace("session=", "")
        // Values are joined without URL encoding, and a missing extra is inserted as the text
        // null, giving for example app_cookie=abc&psy_check_id=null&user_id=7.
        val postData = "app_cookie=$appCookie" +
                "&psy_check_id=${intent.getStringExtra("paymentSaleAssociationId")}" +
                "&user_id=${UserProperties.getUserId(this@PsyCheckActivity)}"

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        // The whole stored cookie is also set for the survey URL so the page's own requests carry
        // it; flush writes it to storage before the load starts.
        CookieManager.getInstance().setCookie(url, UserProperties.getCookie(this))
        CookieManager.getInstance().flush()

        binding.webView.settings.javaScriptEnabled = true
        // 로컬 스토리지 사용 허용(false: 미 사용, true: 사용)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = webViewClient
        // postUrl sends these bytes, UTF-8 by default from toByteArray, as the body of a form POST
        // to the survey URL.
        binding.webView.postUrl(url, postData.toByteArray())
    }
}
