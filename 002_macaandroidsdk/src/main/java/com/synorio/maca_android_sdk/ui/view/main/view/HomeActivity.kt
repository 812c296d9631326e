/*
 * Hosts the fragment from MindCafe.getHomeFragment() in the shared fragment-container layout,
 * under a system-style top bar titled with the home string whose back button finishes the
 * activity. Finishing reports result code 9981 to the caller.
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
     * Being lazy, getHomeFragment() is called only when the first transaction needs it, and not at
     * all when the activity is recreated from saved state.
     */
    private val homeFragment by lazy { MindCafe.getHomeFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            SystemTopNav(
                title = stringResource(id = R.string.maca_bottom_navigation_home),
                isSystemBar = true,
                hiddenRightIcon = true,
                onBackClick = { finish() },
            )
        }

        // After recreation the fragment manager restores the existing fragment itself, so
        // replacing it again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.mainContainer.id, homeFragment)
            }.commit()
        }
    }

    override fun finish() {
        // The result must be set before super.finish() so the launching screen receives 9981.
        setResult(9981)
        super.finish()
    }
}
