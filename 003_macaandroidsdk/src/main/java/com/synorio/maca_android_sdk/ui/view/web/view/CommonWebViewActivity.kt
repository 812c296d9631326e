/*
 * Shows a WebViewFragment in a single-container activity, set up by a WebViewConfig carried in the
 * launching Intent. Callers build that Intent with launchIntent. onCreate reads the config lazily,
 * shows a Compose top bar only when a title is set, and adds the fragment once.
 */
package com.synorio.maca_android_sdk.ui.view.web.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType

class CommonWebViewActivity :
    BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {
    companion object {
        fun launchIntent(
            context: Context,
            config: WebViewConfig,
        ): Intent {
            return Intent(context, CommonWebViewActivity::class.java).apply {
                // The config is stored under EXTRA_CONFIG, and the config property reads it back
                // with that same key.
                putExtra(EXTRA_CONFIG, config)
            }
        }
        private const val EXTRA_CONFIG = "extra_config"
    }
    /**
     * A missing extra, or one that is not a WebViewConfig, falls back to a GET of "/", so config
     * is never null.
     */
    private val config: WebViewConfig by lazy {
        // API 33 and above use the typed overload. Older versions cast the extra instead, which
        // gives null when the type does not match.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_CONFIG, WebViewConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_CONFIG) as? WebViewConfig
        } ?: WebViewConfig(
            type = WebViewType.GET,
            url = "/"
        )
    }
    private val webFragment: WebViewFragment by lazy { WebViewFragment.newInstance(config) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or empty title hides the bar completely.
        if (!config.topNavTitle.isNullOrEmpty()) {
            binding.topNavCv.setContent {
                SystemTopNav(
                    centerText = config.topNavTitle,
                    useBackButton = true,
                    showDivider = true,
                    onBackOrCloseClick = { finish() }
                )
            }
            binding.topNavCv.visibility = View.VISIBLE
        } else {
            binding.topNavCv.visibility = View.GONE
        }

        // Commit Fragment Transaction
        if (savedInstanceState == null) {
            // This step is skipped on recreation because the fragment manager restores the
            // existing fragment. Replacing it again would swap in a new instance.
            supportFragmentManager.beginTransaction().apply {
                replace(binding.mainContainer.id, webFragment)
                commit()
            }
        }
    }
}
