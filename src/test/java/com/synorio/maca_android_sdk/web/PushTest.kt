/*
 * Logs in through WebTestSupport before each test, then hands RemoteMessage data to
 * MindCafeMessage. Each effect is checked where it lands: the NotificationManager shadow, a
 * registered MindCafeListener, SendBirdCall, or the request log and store of StandInServer. A chat
 * push is accepted only when its mtuid is the logged-in user's id. Tapping its notification starts
 * MacaMainActivity, which goes on to open the chat room. A new FCM token is posted and then saved
 * on the user.
 */
package com.synorio.maca_android_sdk.web

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.calls.SendBirdCall
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeListener
import com.synorio.maca_android_sdk.sdk.MindCafeMessage
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.sdk.structure.Message
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import com.synorio.maca_android_sdk.web.WebTestSupport.context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var userId: String
    /**
     * A getter, so each read sees every notification posted up to that moment.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Counts the token-update POSTs in the request log of the server that StandInServer.start()
     * returns.
     */
    private val tokenUpdates get() = StandInServer.start().requests.count { it == "POST /api/sdk/update-push-notification-token" }
    private var updatesBeforeLogin = 0

    @Before
    fun setUp() {
        // Read before login, so the login's own token update shows up as a rise in the count.
        updatesBeforeLogin = tokenUpdates
        userId = WebTestSupport.login()
    }

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun chatPushShowsANotificationThatOpensTheRoom() {
        val received = mutableListOf<Message?>()
        MindCafe.addListener("push", object : MindCafeListener {
            override fun onMessageReceived(message: Message?) { received += message }
        })

        fun chat(to: String) = push(
            "app_string" to "mindangel", "type_string" to "new-counselling-message",
            "mtuid" to to, "msg" to "상담사의 새 메시지", "counselling_link_id" to "link-1",
        )
        // A push addressed to another user id returns false and posts no notification.
        assertFalse(MindCafeMessage.handleMacaMessageData(chat("someone-else")))
        assertTrue(notifications.isEmpty())

        assertTrue(MindCafeMessage.handleMacaMessageData(chat(UserProperties.getUserId(context))))
        assertEquals("상담사의 새 메시지", received.single()?.message)
        // The FLAG_GROUP_SUMMARY test leaves out any group summary and keeps the message's own
        // notification.
        val notification = notifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("상담사의 새 메시지", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent inside the notification's PendingIntent; starting
        // MacaMainActivity with it acts as a tap.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MacaMainActivity::class.java, tapped).setup().get()
        // The sequence pops started intents until nextStartedActivity returns null, and exactly
        // one of them must be the chat room.
        val room = generateSequence { shadowOf(main).nextStartedActivity }
            .single { it.component?.className == MacaChatRoomActivity::class.java.name }
        assertEquals("link-1", room.getStringExtra("linkId"))
    }

    @Test
    fun callPushGoesToSendBirdCalls() {
        val callId = "call-${System.nanoTime()}"
        // The payload names the SDK's Sendbird app id, a call id unique to this run, and the
        // logged-in user as callee; getCall(callId) must then find the call.
        val call = JSONObject(mapOf("app_id" to MindCafeApplication.SENDBIRD_APP_ID, "command" to "dial", "call_id" to callId,
            "caller_id" to "expert-1", "caller_nickname" to "김마음 상담사", "callee_id" to UserProperties.getUserId(context)))

        assertTrue(MindCafeMessage.handleMacaMessageData(push("sendbird_call" to call.toString())))

        assertNotNull(SendBirdCall.getCall(callId))
        // The ringing notification may appear after handleMacaMessageData returns, so it is
        // awaited rather than asserted at once.
        SdkTestSupport.await("the ringing notification") { notifications.isNotEmpty() }
        assertEquals("김마음 상담사님으로부터 전화가 도착했습니다.", notifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun newTokenGoesToTheServer() {
        // The login's own token update (with no FCM token here) is let through first.
        SdkTestSupport.await("login's token update") { tokenUpdates > updatesBeforeLogin }
        // Sending it only after the login's update stops that update, which has no FCM token, from
        // arriving after this token.
        MindCafeMessage.onNewToken("fcm-token-$userId")

        SdkTestSupport.await("token registered") { StandInStore.user(userId)?.pushNotificationToken == "fcm-token-$userId" }
    }
}
