/*
 * Opens the web screen at WebPath.HOME and sends it openBannerLink actions, then checks the intent
 * each link starts. The "event:" links here carry fields split by "&": an event id, a type, and a
 * third field for the interpret profile. They choose MacaEventActivity, MacaInstantProActivity or
 * MacaInterpretProfileActivity, and a web address gets an ACTION_VIEW intent instead.
 * DeepLinkUtil.linkProperties must be empty after both kinds of link.
 */
package com.synorio.maca_android_sdk.web

import android.content.Intent
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantProActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInterpretProfileActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEventActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import com.synorio.maca_android_sdk.web.WebTestSupport.action
import com.synorio.maca_android_sdk.web.WebTestSupport.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun eventLinksOpenTheirScreensAndOtherLinksAreLeftToTheBrowser() {
        WebTestSupport.login()
        val (activity, webView) = open(WebViewConfig(path = WebPath.HOME))
        fun follow(link: String): Intent {
            webView.action("""{"action":"openBannerLink","payload":{"link":"$link"}}""")
            // nextStartedActivity removes the intent it returns, so each call of follow gets only
            // the intent its own link started.
            return shadowOf(activity).nextStartedActivity
        }

        val event = follow("event:12&100&")
        assertEquals(MacaEventActivity::class.java.name, event.component?.className)
        assertEquals("12", event.getStringExtra("event_id"))
        assertEquals("100", event.getStringExtra("event_type"))
        // With no event id, type 51 opens the instant-expert screen with both isCounselor and
        // isCoach set.
        val instant = follow("event:&51&")
        assertEquals(MacaInstantProActivity::class.java.name, instant.component?.className)
        assertTrue(instant.getBooleanExtra("isCounselor", false) && instant.getBooleanExtra("isCoach", false))
        // Type 2001 passes the third field, "interpret-9", on as interpretId.
        val interpret = follow("event:&2001&interpret-9")
        assertEquals(MacaInterpretProfileActivity::class.java.name, interpret.component?.className)
        assertEquals("interpret-9", interpret.getStringExtra("interpretId"))
        // The link's properties are used up once it opens, so nothing is left for a later screen
        // to open again.
        assertTrue(DeepLinkUtil.linkProperties.value!!.isEmpty())

        val page = follow("https://partner.example/notice")
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://partner.example/notice", page.dataString)
        assertTrue(DeepLinkUtil.linkProperties.value!!.isEmpty())
    }
}
