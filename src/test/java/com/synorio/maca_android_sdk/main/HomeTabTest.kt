package com.synorio.maca_android_sdk.main

import android.webkit.WebView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Test
    fun homeShowsTheWebHomePageAndTheUnreadMessagesOnTheCounsellingTab() {
        val userId = MainTestSupport.login()
        StandInStore.addCounsellingLink(userId, "expert-1").unconfirmedMessages = 2
        StandInStore.addCounsellingLink(userId, "expert-2").unconfirmedMessages = 1

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MacaMainActivity::class.java, MindCafe.getMainActivityIntent(app))
            .setup().get()
        val tabs = MainTestSupport.tabs(activity)
        val home = tabs.childFragmentManager.findFragmentByTag("HOME")!!
        val page = home.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(AppConfig.webHost + "/", shadowOf(page).lastLoadedUrl)

        SdkTestSupport.await("the unread count on the counselling tab") {
            tabs.binding.bottomNavigationView.getBadge(R.id.nav_counseling)?.number == 3
        }
    }
}
