/*
 * Hosts the fragment from MindCafe.getMySpaceFragment() beneath a Compose top bar whose back
 * button finishes the activity. Finishing by any path sets the result code 9982.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class MySpaceActivity: BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {

    /**
     * The fragment is fetched only on first use, which happens only when the activity is created
     * fresh.
     */
    private val mySpaceFragment: Fragment by lazy { MindCafe.getMySpaceFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            val myScheduleNav = stringResource(R.string.maca_bottom_navigation_my_space)

            SystemTopNav(
                centerText = myScheduleNav,
                useBackButton = true,
                onBackOrCloseClick = {
                    finish()
                }
            )
        }

        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // leave two copies.
        if(savedInstanceState == null){
            supportFragmentManager.beginTransaction().apply {
                replace(binding.mainContainer.id,mySpaceFragment)
                commit()
            }
        }
    }

    override fun finish() {
        // The result is set before super.finish so that it reaches the caller.
        setResult(9982)
        super.finish()
    }
}
