/*
 * Shows an introduction page for one product type in a web view under a top bar titled for that
 * type. onCreate reads the type from the intent, picks a title and a path, and loads the web host
 * followed by that path. The client then keeps every tapped link out of the web view.
 * Zoom-introduction links go to an external meeting app, or to its store page if no app handles
 * them. Other http(s) links go to whatever app handles them. After each page finishes, the theme
 * helper restyles the web view.
 */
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
import com.synorio.maca_android_sdk.util.Extensions
import com.synorio.maca_android_sdk.util.webview.WebViewTheme

class MacaProductInfoActivity :
    BaseActivity<ActivityIntroProductWebBinding>(R.layout.activity_intro_product_web) {
    /**
     * Both shouldOverrideUrlLoading overloads apply the same routing and both return true. Which
     * one runs depends on the platform version.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val url = request.url.toString()
                if (url.contains("/introduction/url/zoom")) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("zoomus://")
                        )
                        // If no app handles the scheme, ActivityNotFoundException is thrown and
                        // the catch opens the store listing instead.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                        )
                        // If no app can open this page either, the exception is not caught here.
                        startActivity(intent)
                    }
                } else if (url.contains("https://") || url.contains("http://")) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startActivity(intent)
                }
            }
            // Returning true means the web view never follows a tapped link itself. Links that
            // match nothing do nothing.
            return true
        }

        // A null url skips all routing but still returns true.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                if (url.contains("/introduction/url/zoom")) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("zoomus://")
                        )
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                        )
                        startActivity(intent)
                    }
                } else if (url.contains("https://") || url.contains("http://")) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startActivity(intent)
                }
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after the parent's handling, once for every finished page load.
            WebViewTheme.setWebViewColorTheme(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value is null when the extra is missing, which falls to the else branch.
        val type = Extensions.getSerializableData(intent, "type", ProductType::class.java)
        // Destructured into the bar title and the path appended to the web host.
        val (title, loadUrl) =
            when (type) {
                ProductType.CHAT -> {
                    Pair(
                        getString(R.string.maca_intro_product_type_chat_title),
                        "/introduction/textproduct"
                    )
                }

                ProductType.VOICE -> {
                    Pair(
                        getString(R.string.maca_intro_product_type_voice_title),
                        "/introduction/voiceproduct"
                    )
                }

                ProductType.VIDEO -> {
                    Pair(
                        getString(R.string.maca_intro_product_type_video_title),
                        "/introduction/videoproduct"
                    )
                }

                ProductType.OFFLINE -> {
                    Pair(
                        getString(R.string.maca_offline_counseling),
                        "/introduction/faceproduct"
                    )
                }
                else -> {
                    // Covers a null type and any type not listed above. For example, a missing
                    // extra gives the premium title and "/introduction/director-product".
                    Pair(
                        getString(R.string.maca_intro_product_type_offline_premium_title),
                        "/introduction/director-product"
                    )
                }
            }

        // The back button finishes the activity rather than navigating back inside the web view.
        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = title,
                useBackButton = true,
                onBackOrCloseClick = {
                    finish()
                }
            )
        }

        // JavaScript and the client are set before the first load, so the initial page already
        // runs with both.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = webViewClient
        // For CHAT this loads AppConfig.getWebHost() + "/introduction/textproduct".
        binding.webView.loadUrl(AppConfig.getWebHost() + loadUrl)
    }
}
