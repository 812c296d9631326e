package com.synorio.maca_android_sdk.util.webview

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The SDK's screens are light only (MacaAppTheme), so a finished page is kept light too: the
 * WebView may not darken it when the device is in dark mode.
 */
object WebViewTheme {
    fun setWebViewColorTheme(webView: WebView?) {
        // A null WebView: nothing is changed.
        val settings = webView?.settings ?: return
        // From Android 13 algorithmic darkening replaces forceDark. Below Android 10 neither
        // setting exists, so nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settings.isAlgorithmicDarkeningAllowed = false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            settings.forceDark = WebSettings.FORCE_DARK_OFF
        }
    }
}
