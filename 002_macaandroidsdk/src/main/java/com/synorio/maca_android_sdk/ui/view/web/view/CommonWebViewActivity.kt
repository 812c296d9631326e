/*
 * Shows a web page screen. A caller builds the start intent with launchIntent, which carries a
 * WebViewConfig. The activity reads that config back lazily, shows a native top bar only when the
 * config has a title, and puts a WebViewFragment built from the same config into the container.
 */
package com.synorio.maca_android_sdk.ui.view.web.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.util.Extensions.getParcelableCompat

class CommonWebViewActivity : BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {
    companion object {
        private const val EXTRA_CONFIG = "extra_config"

        fun launchIntent(context: Context, config: WebViewConfig): Intent {
            return Intent(context, CommonWebViewActivity::class.java).apply {
                putExtra(EXTRA_CONFIG, config)
            }
        }
    }

    private val config: WebViewConfig by lazy {
        // If the intent has no config extra, a GET config for "/" is used so the screen still
        // opens.
        intent.getParcelableCompat<WebViewConfig?>(EXTRA_CONFIG) ?: WebViewConfig(type = WebViewType.GET, rawUrl = "/")
    }

    private val webFragment: WebViewFragment by lazy {
        WebViewFragment.newInstance(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty title hides the top bar view entirely.
        if (config.topNavTitle.isNullOrEmpty()) {
            binding.topNavCv.isVisible = false
        } else {
            binding.topNavCv.setContent {
                SystemTopNav(
                    title = config.topNavTitle,
                    showBackButton = true,
                    showDivider = true,
                    onBackClick = { finish() }
                )
            }
            binding.topNavCv.isVisible = true
        }

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.mainContainer.id, webFragment).commit()
        }
    }
}
