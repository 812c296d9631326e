package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.webkit.WebChromeClient
import android.webkit.WebView

class MacaInstantIntroActivityIntro1WebChromeClient(private val activity: MacaInstantIntroActivity): WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Only a fully loaded page is shown; the flag and visibility change once progress reaches
        // 100, not on partial loads.
        if (newProgress == 100) {
            activity.viewModel.setIsIntroHeaderLoading(true)
            activity.binding.intro1WebView.visibility = android.view.View.VISIBLE
        }
    }
}
