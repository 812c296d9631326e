/*
 * Hosts a MainFragment whose starting tab and find-expert filter path come from intent extras,
 * under a system-style top bar whose back button finishes the activity. A new intent delivered to
 * an existing instance switches the current fragment to the requested tab instead of rebuilding
 * it. Finishing reports result code 9980.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import android.os.Bundle

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.toMainDestination
import com.synorio.maca_android_sdk.ui.view.BaseActivity

class MainActivity : BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container) {

    companion object {
        const val EXTRA_INITIAL_TAB = "EXTRA_INITIAL_TAB"
        const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
    }

    /**
     * A missing extra, or a string that toMainDestination() maps to null, falls back to Home, so
     * the fragment always receives a destination.
     */
    private val mainFragment by lazy {
        val tab = intent.getStringExtra(EXTRA_INITIAL_TAB)?.toMainDestination()
            ?: MainDestination.Home
        val filterPath = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)
        MainFragment.newInstance(tab, filterPath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topNavCv.setContent {
            SystemTopNav(
                isSystemBar = true,
                onBackClick = { finish() },
            )
        }

        // Only on first creation; on recreation the fragment manager restores the existing
        // MainFragment, which keeps the tab state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.mainContainer.id, mainFragment)
            }.commit()
        }
    }

    /**
     * Here intent is the new parameter. getIntent() still returns the original because setIntent
     * is not called, and mainFragment is not rebuilt.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Does nothing if the container currently holds anything other than a MainFragment.
        val fragment =
            supportFragmentManager.findFragmentById(binding.mainContainer.id) as? MainFragment ?: return
        // Unlike onCreate, a missing or unrecognised tab leaves the current tab unchanged rather
        // than falling back to Home.
        val destination = intent.getStringExtra(EXTRA_INITIAL_TAB)?.toMainDestination() ?: return
        val filterPath = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)

        // Of the four destinations, only FindExpert receives the filter path, which may be null.
        when (destination) {
            is MainDestination.Home -> fragment.navigateToHome()
            is MainDestination.FindExpert -> fragment.navigateToFindExpert(filterPath)
            is MainDestination.Counseling -> fragment.navigateToCounseling()
            is MainDestination.MySpace -> fragment.navigateToMySpace()
        }
    }

    override fun finish() {
        setResult(9980)
        super.finish()
    }
}
