/*
 * Hosts the counseling fragment supplied by MindCafe under a Compose top navigation bar whose back
 * button closes the screen. Every finish path reports result code 9991 to the caller.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.os.Bundle
import androidx.compose.ui.res.stringResource

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class CounselingActivity: BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {
    /**
     * The fragment is obtained lazily, so MindCafe is asked for it only when the first transaction
     * needs it.
     */
    private val counselingFragment by lazy { MindCafe.getCounselingFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            SystemTopNav(
                appTitleText = stringResource(id = R.string.maca_bottom_navigation_counseling),
                isBackBtnVisible = true,
                onBackBtnClick = { finish() }
            )
        }

        // After recreation the fragment manager restores the fragment itself, so replacing only on
        // first creation avoids adding a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.mainContainer.id, counselingFragment)
            transaction.commit()
        }
    }

    override fun finish() {
        setResult(9991)
        super.finish()
    }
}
