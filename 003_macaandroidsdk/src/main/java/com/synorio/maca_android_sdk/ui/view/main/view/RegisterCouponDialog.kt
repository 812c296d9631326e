package com.synorio.maca_android_sdk.ui.view.main.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.DialogRegisterCouponBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties

/**
 * 쿠폰 등록 다이얼로그: the server's coupon registration page ([path] on the web host) in a
 * WebView, opened with the user's session cookie. The page takes the code; when it is registered
 * the page goes to "mindangel://coupon-list?refresh=true", which the caller's
 * [RegisterCouponWebViewClient] handles.
 */
class RegisterCouponDialog(
    context: Context,
    private val path: String,
) : Dialog(context) {

    /**
     * Inflated without a parent. init sets its root as the dialog content.
     */
    private val binding = DialogRegisterCouponBinding.inflate(LayoutInflater.from(context))

    val webView: WebView get() = binding.registerCouponWebView

    init {
        // A window feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Set after the content, so the dialog fills the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.titleTextView.setText(R.string.maca_register_coupon)
        binding.closeLayout.setOnClickListener { dismiss() }
        // JavaScript stays on for every page this WebView reaches, not only the first.
        binding.registerCouponWebView.settings.javaScriptEnabled = true
    }

    fun setWebViewClient(webViewClient: WebViewClient) {
        binding.registerCouponWebView.webViewClient = webViewClient
    }

    /** Loads the page afresh, never from the WebView's cache. */
    fun clearCacheAndLoadUrl() {
        // clearCache(true) also removes disk files, and the WebView cache is shared by the whole
        // app.
        binding.registerCouponWebView.clearCache(true)
        val cookie = UserProperties.getCookie(context)
        // An empty stored cookie sends no Cookie header. Headers given to loadUrl go only with
        // this first request, not with later navigations.
        val headers = if (cookie.isNotEmpty()) mapOf("Cookie" to cookie) else emptyMap()
        binding.registerCouponWebView.loadUrl(AppConfig.webHost + path, headers)
    }

    fun showLoadingBar() {
        binding.dialogLoadingBar.visibility = View.VISIBLE
    }

    fun hideLoadingBar() {
        binding.dialogLoadingBar.visibility = View.GONE
    }

    /**
     * Keeps the app's own "mindangel://" links out of the WebView, which cannot load them; a
     * subclass acts on them first. Other pages load in the WebView.
     */
    open class RegisterCouponWebViewClient(activity: Activity) : WebViewClient() {

        /**
         * Older Android versions call only this String overload. Both overloads answer alike, and
         * true stops the WebView from loading the link.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            url.startsWith("mindangel://")

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.url.toString().startsWith("mindangel://")
    }
}
