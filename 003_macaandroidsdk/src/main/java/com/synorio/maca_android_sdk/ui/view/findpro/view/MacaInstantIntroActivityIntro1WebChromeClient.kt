/*
 * Once the first intro web view reports full load progress, this sets the view model's
 * header-loading flag to true and makes that web view visible.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.databinding.ActivityInstantIntroBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel

import android.webkit.WebChromeClient
import android.webkit.WebView

internal class MacaInstantIntroActivityIntro1WebChromeClient(
    private val viewModel: InstantIntroViewModel,
    private val binding: ActivityInstantIntroBinding,
): WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress arrives as values from 0 to 100. A call with 99 does nothing, and only a call
        // with 100 acts.
        if (newProgress == 100) {
            viewModel.setIsIntroHeaderLoading(true)
            binding.intro1WebView.visibility = android.view.View.VISIBLE
        }
    }
}
