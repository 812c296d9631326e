package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.webkit.WebChromeClient
import android.webkit.WebView

class MacaInstantIntroActivityIntro2WebChromeClient(private val activity: MacaInstantIntroActivity): WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The content view stays hidden until its page reports 100, then the content loading flag
        // is set to true.
        if (newProgress == 100) {
            activity.viewModel.setIsIntroContentLoading(true)
            activity.binding.intro2WebView.visibility = android.view.View.VISIBLE
        }
    }
}
