/*
 * Shows the fragment returned by MindCafe.getHomeFragment() under a Compose top bar; the bar's
 * back and close buttons both finish the activity, which then reports a fixed result code.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import androidx.compose.ui.res.stringResource
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class HomeActivity : BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {

    /**
     * Lazy, so the fragment is only fetched on a fresh launch, when onCreate adds it.
     */
    private val homeFragment by lazy { MindCafe.getHomeFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = stringResource(id = R.string.maca_bottom_navigation_home),
                useCloseButton = true,
                useBackButton = true,
                onBackOrCloseClick = ::finish
            )
        }

        // After recreation the fragment manager restores the existing fragment, so replacing again
        // would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mainContainer.id, homeFragment)
                .commit()
        }
    }

    /**
     * Overridden so every way of closing, including the top-bar buttons, sets the result first.
     */
    override fun finish() {
        // Result code handed back to the launching activity
        setResult(9981)
        super.finish()
    }
}
