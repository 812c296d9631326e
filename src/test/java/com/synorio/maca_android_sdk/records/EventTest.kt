/*
 * Drives MacaEventActivity under Robolectric with event id and type extras, then checks the web
 * view's loaded URL, the Compose coupon button, and what that button does. The first test loads
 * event 101 and taps the button twice, more than 400 ms apart. It expects one coupon issued in
 * RecordsStore and a toast on the second tap. The second test opens event 103, whose button starts
 * a new MacaEventActivity for event 101 and then empties DeepLinkUtil.linkProperties.
 */
package com.synorio.maca_android_sdk.records

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.databinding.ActivityEventPageBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEventActivity
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.RecordsStore

/** Job 6: an event page shows the event and its button issues the event's coupon, once, or opens the event's own link. */
@RunWith(RobolectricTestRunner::class)
class EventTest {

    @Test
    fun theEventIsShownAndItsCouponIssuedOnce() {
        val user = loginNewUser()
        val context = RuntimeEnvironment.getApplication()
        // The activity gets both ids as strings, and they come back as the URL query asserted
        // below, event_id=101&event_type=1.
        val intent = Intent(context, MacaEventActivity::class.java).putExtra("event_id", "101").putExtra("event_type", "1")
        val activity = Robolectric.buildActivity(MacaEventActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityEventPageBinding

        // lastLoadedUrl stays null until the page starts loading, so the wait keeps the equality
        // check from racing the load.
        waitUntil { shadowOf(binding.eventPageWebView).lastLoadedUrl != null }
        assertEquals(AppConfig.webHost + "/event/eventpage?event_id=101&event_type=1", shadowOf(binding.eventPageWebView).lastLoadedUrl)
        waitUntil { "쿠폰 받기" in composeTexts(binding.downloadCouponCv) }

        composeClick(binding.downloadCouponCv, "쿠폰 받기")
        // Matching on clientUserId as well as coupon "c-3" ignores records that other tests' users
        // left in RecordsStore.
        waitUntil { RecordsStore.issued.any { it.clientUserId == user.clientUserId && it.coupon.id == "c-3" } }

        Thread.sleep(500) // the button lets one tap through per 400 ms; a person taps again later
        composeClick(binding.downloadCouponCv, "쿠폰 받기")
        waitUntil { ShadowToast.getTextOfLatestToast() == "이미 쿠폰을 받았어요." }
        // A count of 1 for this user shows the second tap reached the toast and issued nothing.
        assertEquals(1, RecordsStore.issued.count { it.clientUserId == user.clientUserId })
    }

    @Test
    fun anEventWithItsOwnEventLinkOpensTheLinkedEventOnce() {
        loginNewUser()
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, MacaEventActivity::class.java).putExtra("event_id", "103").putExtra("event_type", "1")
        val activity = Robolectric.buildActivity(MacaEventActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityEventPageBinding
        waitUntil { "쿠폰 받기" in composeTexts(binding.downloadCouponCv) }

        composeClick(binding.downloadCouponCv, "쿠폰 받기")
        lateinit var next: Intent
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in next as
        // it is read; a second read would not return it.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MacaEventActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("event_id"))
        // The link is used up, so no screen opens it again.
        waitUntil { DeepLinkUtil.linkProperties.value.isNullOrEmpty() }
        // The read above emptied the queue, so null means nothing else was started once the link
        // was used up.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
