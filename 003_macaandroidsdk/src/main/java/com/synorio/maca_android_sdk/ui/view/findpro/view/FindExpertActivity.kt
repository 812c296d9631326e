/*
 * Shows a web page inside a fragment under a Compose top bar that has a close button. The fragment
 * is configured for a GET request to the FIND_EXPERT path, with an optional filter path taken from
 * the launching intent and its own header hidden. Closing the screen always reports result code
 * 9990 to the caller.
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
        const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
    }

    /**
     * Built lazily, so the intent is read only when onCreate first uses the fragment. A missing
     * extra passes a null filterPath.
     */
    private val webViewFragment : WebViewFragment by lazy {
        WebViewFragment.newInstance(WebViewConfig(type = WebViewType.GET, path = WebPath.FIND_EXPERT, filterPath = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH), hideHeader = true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = stringResource(R.string.maca_find_pro),
                useCloseButton = true,
                onBackOrCloseClick = {
                    finish()
                }
            )
        }

        // The fragment is added only on a fresh start. After recreation the FragmentManager
        // restores the existing fragment, and replacing it again would load the page a second
        // time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_body_layout, webViewFragment)
                .commit()
        }
    }

    /**
     * Every close that goes through finish, including the top bar's close handler, sets result
     * code 9990 first, so the caller gets that code instead of the default.
     */
    override fun finish() {
        setResult(9990)
        super.finish()
    }
}
