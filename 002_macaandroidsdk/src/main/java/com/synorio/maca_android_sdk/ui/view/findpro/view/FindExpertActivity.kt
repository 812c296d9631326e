/*
 * Shows the expert-search web page inside a WebViewFragment, under a Compose top bar whose back
 * action closes the screen. The fragment is configured for a GET request to the FIND_EXPERT path,
 * and it carries any filter string the launching intent supplied. Every close goes through the
 * overridden finish, so the caller always receives the same result code.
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

class FindExpertActivity : BaseActivity<ActivityFindExpertBinding>(R.layout.activity_find_expert) {

    companion object {
        /**
         * Intent key for the optional filter string; when the extra is absent, getStringExtra
         * yields null and the config gets no filter.
         */
        const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
    }

    /**
     * Lazy because the activity's intent is not available while the object is being constructed;
     * the first access happens in onCreate, after the intent is set.
     */
    private val webViewFragment by lazy {
        WebViewFragment.newInstance(
            WebViewConfig(
                type = WebViewType.GET,
                path = WebPath.FIND_EXPERT,
                filterParamString = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH),
                isFindExpert = true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.topNavCv.setContent {
            SystemTopNav(
                title = stringResource(R.string.maca_find_pro),
                backFlag = true,
                backEvent = {
                    finish()
                }
            )
        }

        // Adding the fragment only on a fresh start matters because after recreation the fragment
        // manager restores the existing one; replacing it again would discard that restored
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_body_layout, webViewFragment)
            }.commit()
        }
    }

    /**
     * The top bar's back action calls finish(), so closing through it reports this code too.
     */
    override fun finish() {
        // Result code reported to the caller when this screen closes
        setResult(9990)
        super.finish()
    }
}
