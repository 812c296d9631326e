/*
 * Hosts a counseling fragment obtained from MindCafe in a container layout, under a Compose top
 * bar whose back button finishes the activity. The fragment is created lazily and added only on a
 * fresh launch, and every finish reports result code 9991 to the caller.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.os.Bundle
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class CounselingActivity : BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {

    private val counselingFragment: Fragment by lazy {
        MindCafe.getCounselingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = stringResource(R.string.maca_bottom_navigation_counseling),
                useBackButton = true,
                onBackOrCloseClick = { this.finish() },
            )
        }

        // On recreation the fragment manager restores the fragment already in the container, so
        // replacing again would build a second instance from MindCafe.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mainContainer.id, counselingFragment)
                .commit()
        }
    }

    override fun finish() {
        // Set here so both the top-bar back button and any other finish path report the same
        // result before the activity closes.
        setResult(9991)
        super.finish()
    }
}
