/*
 * Opens the main screen through the SDK's own Intent and checks two things: the HOME tab's web
 * view shows the web host root, and the counselling tab's badge shows the number of unread
 * messages. The badge is polled, because it updates on its own. The test then pauses the screen,
 * clears one room's unread count and resumes it, expecting the badge to recount.
 */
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
import standin.server.CounselingData
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Test
    fun homeShowsTheWebHomePageAndTheUnreadMessagesOnTheCounsellingTab() {
        val userId = MainTestSupport.login()
        // The two rooms give 2 + 1 = 3 unread messages, the count the badge is awaited for.
        val read = StandInStore.addCounsellingLink(userId, "expert-1").apply { unconfirmedMessages = 2 }
        val other = StandInStore.addCounsellingLink(userId, "expert-2").apply { unconfirmedMessages = 1 }
        // The user's own messages are not unread.
        repeat(2) { CounselingData.addMessage(other.id, StandInStore.user(userId)!!.id, "제가 보낸 글") }

        val app = RuntimeEnvironment.getApplication()
        // Built with the SDK's main Intent, so the screen gets the extras it would get from a
        // host.
        val screen = Robolectric.buildActivity(MacaMainActivity::class.java, MindCafe.getMainActivityIntent(app)).setup()
        val activity = screen.get()
        val tabs = MainTestSupport.tabs(activity)
        val home = tabs.childFragmentManager.findFragmentByTag("HOME")!!
        val page = home.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(AppConfig.webHost + "/", shadowOf(page).lastLoadedUrl)

        SdkTestSupport.await("the unread count on the counselling tab") {
            tabs.binding.bottomNavigationView.getBadge(R.id.nav_counseling)?.number == 3
        }

        // A room is read while another screen covers the main one; coming back, the tab counts again.
        screen.pause()
        read.unconfirmedMessages = 0
        screen.resume()
        SdkTestSupport.await("the new unread count") {
            // With the first room read, only the second room's single message remains, so the
            // badge must show 1.
            tabs.binding.bottomNavigationView.getBadge(R.id.nav_counseling)?.number == 1
        }
    }
}
