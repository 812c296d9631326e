/*
 * Shows a web page for finding experts under a native top bar. The intent's filter path extra and
 * the FIND_EXPERT path go into a web view fragment, which is placed in the body container only on
 * first creation. Whether the user taps the top bar's back button or the activity closes another
 * way through finish, result code 9990 is set first, so the caller gets that code.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import androidx.compose.ui.res.stringResource
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFindExpertBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.WebViewFragment

class MacaFindExpertActivity:
    BaseActivity<ActivityFindExpertBinding>(R.layout.activity_find_expert) {

    /**
     * Lazy, so the intent is read only when onCreate first adds the fragment; a missing extra
     * passes null as the filter value.
     */
    private val webViewFragment: WebViewFragment by lazy {
        val expertFilterJsonUrl = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)

        WebViewFragment.newInstance(
            WebViewConfig(
                WebViewType.GET,
                WebPath.FIND_EXPERT,
                expertFilterJsonUrl,
                isForceNativeWeb = true,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = stringResource(com.synorio.maca_android_sdk.R.string.maca_find_pro),
                useBackButton = true,
                onBackOrCloseClick = {
                    finish()
                },
            )
        }

        // After recreation the fragment manager restores the earlier fragment itself, so this
        // check keeps that instance instead of replacing it with a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .apply {
                    replace(R.id.fragment_body_layout, webViewFragment)
                    commit()
                }
        }
    }

    /**
     * The result is set here rather than in the back-click lambda, so every path that calls finish
     * reports the same code.
     */
    override fun finish() {
        setResult(9990)
        super.finish()
    }

    companion object {
        const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
    }
}
