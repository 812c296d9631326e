/*
 * Logs a new user in before each test with SdkTestSupport.initialize and
 * MindCafe.loginWithRegisterUser. Each test then calls MindCafe and awaits the matching callback
 * in RecordingListener. The tests cover the unread count, order forms and paid products, tracking
 * events with the partner id, and finishAllActivity. Each await removes the event it returns, so a
 * later await of the same name sees only a newer call.
 */
package com.synorio.maca_android_sdk.sdk

import android.app.Activity
import androidx.core.os.bundleOf
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.ProductStore
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class HostHandoffTest {
    private lateinit var listener: RecordingListener
    private lateinit var userId: String

    @Before
    fun setUp() {
        listener = SdkTestSupport.initialize()
        userId = SdkTestSupport.newUserId()
        MindCafe.loginWithRegisterUser(userId, "token-$userId")
        // Events are recorded as the callback name with its arguments joined by ", " in
        // parentheses, so success reads "(true, null)".
        assertEquals("onLoginWithRegisterUserReceived(true, null)", listener.await("onLoginWithRegisterUserReceived"))
    }

    @Test
    fun unreadMessageCountGoesToTheHost() {
        // addCounsellingLink returns the link, and its unconfirmedMessages value is the count the
        // host must receive.
        StandInStore.addCounsellingLink(userId, "expert-1").unconfirmedMessages = 3

        MindCafe.getUnReadMessageCount()

        assertEquals("onUnReadMessageCountReceived(3)", listener.await("onUnReadMessageCountReceived"))
    }

    @Test
    fun orderFormGoesToTheHostAndThePaidProductComesBack() {
        MindCafe.sdkMakeOrderForm("st-1", "expert-1", null)
        val event = listener.await("onSelectProductInfoReceived")
        // The event reads "onSelectProductInfoReceived(paymentId, onError)", so the text up to the
        // first comma is the id; "(57, null)" gives "57".
        val paymentId = event.removePrefix("onSelectProductInfoReceived(").substringBefore(",")
        assertEquals("텍스트 상담 4회", listener.saleTemplate?.name)

        MindCafe.getMyProductSessionInfo()
        // An order form alone is not a paid product, so the list has 0 items.
        assertEquals("onMyProductSessionInfoReceived(0, null)", listener.await("onMyProductSessionInfoReceived"))

        // Once this payment is made, the same query returns one PsaInfo that carries this
        // paymentId.
        StandInStore.pay(paymentId.toLong()) // the host's payment
        MindCafe.getMyProductSessionInfo()
        assertEquals("onMyProductSessionInfoReceived(1, null)", listener.await("onMyProductSessionInfoReceived"))
        val psaInfo = listener.psaInfos!!.single()
        assertEquals(paymentId.toLong(), psaInfo.paymentId)
        assertEquals("김마음 상담사", psaInfo.expert?.nickname)

        // getValue throws if group "302" is missing; the first group's template supplies both the
        // product id and the seller for the order form.
        val group = ProductStore.groups.getValue("302").first().template // sold by a counsellor of the find-an-expert catalog
        MindCafe.sdkMakeOrderForm(group.id, group.sellerId, null)
        val groupPaymentId = listener.await("onSelectProductInfoReceived").removePrefix("onSelectProductInfoReceived(").substringBefore(",")
        StandInStore.pay(groupPaymentId.toLong())
        MindCafe.getMyProductSessionInfo()
        // There are now two paid products, so the group's PsaInfo is picked by its paymentId.
        assertEquals("onMyProductSessionInfoReceived(2, null)", listener.await("onMyProductSessionInfoReceived"))
        assertEquals("박바다 상담사", listener.psaInfos!!.single { it.paymentId == groupPaymentId.toLong() }.expert?.nickname)
    }

    @Test
    fun trackingEventsGoToTheHostWithThePartner() {
        Tracking.firebaseScreenViewEvent(RuntimeEnvironment.getApplication(), bundleOf(Tracking.SCREEN_NAME to "home"))

        assertEquals("onTrackEvent(maca_screen_view)", listener.await("onTrackEvent"))
        // bundles.last() holds the properties of the latest onTrackEvent, which must carry the
        // partner id.
        assertEquals(StandInStore.partner.id, listener.bundles.last()?.getString(Tracking.PARTNER_ID))
    }

    @Test
    fun finishAllActivityClosesTheSdkScreensOnly() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = MindCafe.getMainActivityIntent(host)
        val screen = Robolectric.buildActivity(MacaMainActivity::class.java, intent).setup().get()

        MindCafe.finishAllActivity()

        assertTrue(screen.isFinishing)
        // host is a plain Activity, not an SDK screen, so it stays open while MacaMainActivity
        // finishes.
        assertFalse(host.isFinishing)
        assertEquals("onFinishAllActivity()", listener.await("onFinishAllActivity"))
    }
}
