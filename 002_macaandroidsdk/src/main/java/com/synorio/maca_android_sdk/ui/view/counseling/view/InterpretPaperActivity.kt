/*
 * Opens a counseling paper web page in a WebView by posting the user's session and a form id, and
 * closes the activity when the page navigates to the survey end. onCreate extracts the session
 * from the stored cookie, stores the full cookie in CookieManager for the page url, and then posts
 * the form body. The webViewClient field blocks every in-page navigation and only watches for the
 * end url. Back presses step back through the WebView history before finishing the activity.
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
import com.synorio.maca_android_sdk.databinding.ActivityInterpretPaperBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.util.webview.WebViewTheme

class InterpretPaperActivity :
  BaseActivity<ActivityInterpretPaperBinding>(R.layout.activity_interpret_paper) {

  /**
   * Built once when the activity is constructed and used both as the cookie url and as the POST
   * target.
   */
  val url = AppConfig.webHost + "/survey/interpretation/counsellingPaper"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    onBackPressedDispatcher.addCallback(this) {
      if (binding.webView.canGoBack()) {
        binding.webView.goBack()
      }
      else {
        finish()
      }
    }

    // The session is taken from "session=" up to the next ";" or the end. If "session=" is missing,
    // substring throws. Example: "session=abc; path=/" gives "abc".
    var postData = UserProperties.getCookie(this)
    var session =
      postData.substring(postData.indexOf("session=")).substringBefore(";")
        .replace("session=", "")
    // Example: session "abc" and form_id "7" give the body "app_cookie=abc&form_id=7".
    postData = "app_cookie=$session&form_id=${intent.getStringExtra("form_id")}"

    //쿠키
    CookieManager.getInstance().setAcceptCookie(true)
    CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    CookieManager.getInstance().setCookie(url, UserProperties.getCookie(this))
    CookieManager.getInstance().flush()

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.domStorageEnabled = true

    // WebView 설정
    binding.webView.webChromeClient = WebChromeClient()
    // Property initializers run before onCreate, so this field is already set at this point.
    binding.webView.webViewClient = webViewClient
    binding.webView.postUrl(url, postData.toByteArray())
  }

  private val webViewClient = object : WebViewClient() {
    override fun shouldOverrideUrlLoading(
      view: WebView, request: WebResourceRequest
    ): Boolean {
      if (Build.VERSION.SDK_INT >= 21) {
        val url = request.url.toString()
        if (url.contains("/pc/survey/end"))
          finish()
      }
      // Returning true stops the WebView from loading any requested url, so the current page stays
      // unless the end url closes the activity.
      return true
    }
    // 웹 상에서 view control 이동 시, 처리 로직
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      // url 변경 처리
      if (url != null) {
        if (url.contains("/pc/survey/end")) finish()
      }
      return true
    }

    //페이지 로딩 후 WebView 테마 적용 함수
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // Runs after each page finishes loading, so the theme is reapplied on every load.
      WebViewTheme.setWebViewColorTheme(view)
    }

  }
}
