/*
 * For each of HomeActivity and MySpaceActivity, builds the screen after a login and checks that
 * its web view last loaded AppConfig.webHost plus that screen's path.
 */
package com.synorio.maca_android_sdk.main

import android.webkit.WebView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.ui.view.main.view.HomeActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MySpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmbeddedFragmentsTest {
    @Test
    fun theHomeAndMySpaceFragmentsShowTheirPagesInTheirScreens() {
        MainTestSupport.login()
        for ((screen, path) in listOf(HomeActivity::class.java to "/", MySpaceActivity::class.java to "/my-page")) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val page = activity.findViewById<WebView>(R.id.web_view)
            // lastLoadedUrl holds only the most recent load, so the check is on the final URL.
            assertEquals(AppConfig.webHost + path, shadowOf(page).lastLoadedUrl)
        }
    }
}
