/*
 * Shows a counselling or coaching report in a WebView inside an activity. It POSTs the user's
 * session token and the counselor and link ids from the intent to the report page. It then answers
 * the page's requests through a JavaScript bridge, which can ask for the session again or show a
 * toast. The WebView's own link handling is suppressed, and the activity closes when the page goes
 * to the survey end path. `url`, `bridgeListener` and `webViewClient` are property initializers,
 * so they are ready before `onCreate` uses them.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityCounsellingReportBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.util.CustomChrome
import com.synorio.maca_android_sdk.util.webview.ReportWebViewBridge
import com.synorio.maca_android_sdk.util.webview.WebViewTheme
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CounsellingReportActivity : BaseActivity<ActivityCounsellingReportBinding>(
    layoutId = R.layout.activity_counselling_report
) {
    /**
     * `COUNSELLING` and `COUCHING` are the values of the "chatType" intent extra, which choose the
     * toolbar title.
     */
    companion object {
        const val TRACKING_EVENT_OPEN = "report_view"
        const val COUNSELLING = 1
        const val COUCHING = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses first step back through the WebView's history and close the activity only
        // when there is no earlier page.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }

        val linkId = intent.getStringExtra("linkId")
        val cousellorId = intent.getStringExtra("counselorId")
        // A missing "chatType" extra gives 0, which falls to the `else` branch and shows the
        // counselling title.
        val type = intent.getIntExtra("chatType", 0)
        val cookie = UserProperties.getCookie(this)
        // Takes the text from "session=" up to the next ";" or the end, so the cookie must hold
        // "session=". For "session=abc; path=/" this gives "session=abc".
        val sessionId = cookie.substring(cookie.indexOf("session=")).substringBefore(";")
        // The form body is built by inserting the values as they are. A missing extra appears as
        // the text "null", so a missing linkId gives "counselling_link_id=null".
        val postData =
            "app_cookie=${sessionId.replace("session=", "")}&counselor_id=${cousellorId}&counselling_link_id=$linkId&platform=android_app"

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        // The full stored cookie string is also placed on the report URL, so the page gets the
        // session both as a cookie and in the POST body.
        CookieManager.getInstance().setCookie(url, UserProperties.getCookie(this))
        CookieManager.getInstance().flush()

        // This replaces the bridge created at construction, and the listener is attached before
        // the bridge is exposed to the page.
        bridge = ReportWebViewBridge()
        bridge.setListener(bridgeListener)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // `LOAD_CACHE_ELSE_NETWORK` uses cached resources even when they are expired and goes to
        // the network only on a cache miss.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // The page reaches `bridge` as `window.HybridApp`, and its calls come back through
        // `bridgeListener`.
        binding.webView.addJavascriptInterface(bridge, "HybridApp")
        binding.webView.webChromeClient = CustomChrome(context)
        binding.webView.webViewClient = webViewClient
        binding.webView.postUrl(url, postData.toByteArray())

        when (type) {
            COUNSELLING -> {
                binding.toolbarTitleTextView.text = getString(R.string.maca_counselling_report_result)
            }
            COUCHING -> {
                binding.toolbarTitleTextView.text = getString(R.string.maca_coaching_report_result)
            }
            else -> {
                binding.toolbarTitleTextView.text = getString(R.string.maca_counselling_report_result)
            }
        }

        binding.backButtonLayout.setOnClickListener {
            // The toolbar button goes through the same back dispatcher, so it gets the same
            // history-then-finish behaviour.
            onBackPressed()
        }
    }

    private var bridge = ReportWebViewBridge()
    private val bridgeListener = object : ReportWebViewBridge.BridgeListener {
        // The `try` covers only the parsing. Malformed JSON in `data` shows the failure toast,
        // while anything thrown inside the launched coroutine is outside this catch.
        override fun getSession(data: String) {
            try {
                val jsonData = JsonParser.parseString(data)
                CoroutineScope(Dispatchers.Main).launch {
                    var cookie = UserProperties.getCookie(context)
                    cookie = cookie.substring(cookie.indexOf("session=")).substringBefore(";")

                    // The parsed object gets the bare session value added as "app_cookie", and its
                    // JSON text is then passed as the argument to the page's `getSessionWebView`
                    // function.
                    jsonData.asJsonObject.addProperty(
                        "app_cookie", cookie.replace(
                            "session=", ""
                        )
                    )
                    binding.webView.evaluateJavascript("javascript:getSessionWebView($jsonData)") {
                        // The cookies are set again only after the page's script has finished
                        // running.
                        CookieManager.getInstance().setAcceptCookie(true)
                        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
                        CookieManager.getInstance()
                            .setCookie(url, UserProperties.getCookie(context))
                        CookieManager.getInstance().flush()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(
                    context, "리포트를 불러오는데 실패했습니다. 다시 시도해주세요.", Toast.LENGTH_SHORT
                ).show()
            }
        }
        override fun showToast(msg: ReportWebViewBridge.Data) {
            Toast.makeText(this@CounsellingReportActivity, msg.subject, Toast.LENGTH_SHORT).show()
        }
    }

    val url = "${AppConfig.getWebHost()}/survey/counselling-analysis"

    private val webViewClient = object : WebViewClient() {
        // Every navigation returns `true`, so the WebView never loads a link target by itself. A
        // target containing "/pc/survey/end" closes the activity, and any other target is ignored.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val dataString = request.url.toString()
                if (dataString.contains("/pc/survey/end")) {
                    finish()
                }
            }
            return true
        }

        // This older overload covers the same case by string URL and behaves the same way.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                if (url.contains("/pc/survey/end")) {
                    finish()
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // The theme is applied again after each page finishes loading.
            WebViewTheme.setWebViewColorTheme(view);
        }
    }
}
