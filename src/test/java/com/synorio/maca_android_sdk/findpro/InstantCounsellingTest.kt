/*
 * Opens the instant-counselling list against the StandInServer and waits for its adapter to hold
 * three entries.
 */
package com.synorio.maca_android_sdk.findpro

import com.synorio.maca_android_sdk.databinding.ActivityInstantProBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantProActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 2: the instant list shows who is available. */
@RunWith(RobolectricTestRunner::class)
class InstantCounsellingTest {

    @Before
    fun server() {
        useStandInServer()
    }

    @Test
    fun instantListShowsWhoIsAvailable() {
        val activity = Robolectric.buildActivity(MacaInstantProActivity::class.java).setup().get()
        // The shared static context is set to this screen before the list is read.
        AbstractAppCompatActivity.context = activity
        val binding = activity.binding as ActivityInstantProBinding
        // Two counsellors and one coach allow instant sessions.
        waitUntil { binding.instantProRecyclerView.adapter?.itemCount == 3 }
    }
}
