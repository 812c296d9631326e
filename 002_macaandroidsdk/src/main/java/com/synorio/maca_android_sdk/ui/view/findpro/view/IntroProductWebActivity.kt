package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityIntroProductWebBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.util.Extensions.getSerializableData
import com.synorio.maca_android_sdk.util.webview.WebViewTheme

// 상품 소개 웹뷰 상세

class IntroProductWebActivity :
    BaseActivity<ActivityIntroProductWebBinding>(R.layout.activity_intro_product_web) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is missing or not a ProductType; such a null falls through to the
        // else branch below.
        val type = intent.getSerializableData<ProductType>("type")
        // The Pair is destructured into the title and the path; for example, VOICE gives the voice
        // title and "/introduction/voiceproduct", and the WebView loads webHost +
        // "/introduction/voiceproduct".
        val (titleResource, url) =
            when (type) {
                ProductType.CHAT ->
                    getString(R.string.maca_intro_product_type_chat_title) to "/introduction/textproduct"

                ProductType.VOICE ->
                    getString(R.string.maca_intro_product_type_voice_title) to "/introduction/voiceproduct"

                ProductType.VIDEO ->
                    getString(R.string.maca_intro_product_type_video_title) to "/introduction/videoproduct"

                ProductType.OFFLINE ->
                    getString(R.string.maca_offline_counseling) to "/introduction/faceproduct"

                else ->
                    getString(R.string.maca_intro_product_type_offline_premium_title) to
                            "/introduction/director-product"
            }

        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = titleResource,
                useBackButton = true,
                onBackOrCloseClick = {
                    finish()
                }
            )
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            // The qualified reference picks the activity's client object rather than the WebView's
            // own webViewClient property, which is in scope inside with.
            webViewClient = this@IntroProductWebActivity.webViewClient
            loadUrl(AppConfig.webHost + url)
        }
    }

    /**
     * Declared below onCreate but initialized during construction, so it already exists when
     * onCreate assigns it.
     */
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The version check guards only the launching logic; on older versions nothing is
            // started, but the method still returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val uri = request.url.toString()
                // zoom 화상코칭 실행
                if (uri.contains("/introduction/url/zoom")) {
                    // ActivityNotFoundException is thrown when no installed app handles the zoomus
                    // scheme; the store page is then opened instead.
                    try {
                        val zoomIntent = Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://"))
                        startActivity(zoomIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        val zoomIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                        )
                        startActivity(zoomIntent)
                    }
                } else if (uri.contains("https://") || uri.contains("http://")) {
                    val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    startActivity(linkIntent)
                }
            }
            // True is returned even for URLs that matched no branch, so those are neither opened
            // externally nor loaded in place.
            return true
        }

        // Older string-based callback; it repeats the request-based branches without a version
        // check, and a null URL is simply blocked.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                if (url.contains("/introduction/url/zoom")) {
                    try {
                        val zoomIntent = Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://"))
                        startActivity(zoomIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        val zoomIntent =
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=us.zoom.videomeetings"
                                )
                            )
                        startActivity(zoomIntent)
                    }
                } else if (url.contains("https://") || url.contains("http://")) {
                    val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(linkIntent)
                }
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
            super.onPageStarted(view, url, favIcon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every finished load, so each page gets the theme; a null view is passed
            // along unchanged.
            WebViewTheme.setWebViewColorTheme(view)
        }
    }
}
