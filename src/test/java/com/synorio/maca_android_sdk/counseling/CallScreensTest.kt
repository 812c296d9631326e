// Waits outside the test sources until androidx.databinding.DataBinderMapperImpl is built (it waits for
// every binding class); then it moves to src/test/java. Passed with a mapper of the built bindings only.
package com.synorio.maca_android_sdk.counseling

import android.Manifest
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.VideoDevice
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaCallActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaVideoCallActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInStore

/**
 * Each test takes one incoming call from the calls SDK's push, through the ringing screen, to
 * hang-up, and reads the state SendBirdCallService keeps between screens.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    /**
     * A getter, so the application is fetched anew for each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var user: StandInStore.User
    private lateinit var linkId: String

    @Before
    fun setUp() {
        // Every test starts with a freshly logged-in user and a counselling link to expert-1,
        // whose id the push carries in custom_items.
        user = CounselingTestSupport.loggedInUser()
        linkId = StandInStore.addCounsellingLink(user.clientUserId, "expert-1").id
        // Microphone and camera are granted up front, so the call screens can run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // A screen of the host is on top, so a ringing call opens its screen.
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
    }

    /** The counsellor dials (or hangs up) through the calls service's push. */
    private fun push(command: String, callId: String, video: Boolean = false) {
        // caller_id matches the link's expert, and callee_id is the SDK's own user id (user.id),
        // not the host's clientUserId.
        val call = JSONObject()
            .put("app_id", MindCafeApplication.SENDBIRD_APP_ID).put("command", command).put("call_id", callId)
            .put("caller_id", "expert-1").put("caller_nickname", "김마음 상담사").put("callee_id", user.id)
            .put("is_video_call", video).put("custom_items", JSONObject().put("counselling_link_id", linkId))
        // Fails the test unless the calls SDK takes the data as one of its own messages.
        assertTrue(SendBirdCall.handleFirebaseMessageData(mapOf("sendbird_call" to call.toString())))
    }

    private fun ringingScreen(callId: String, video: Boolean = false): Intent {
        push("dial", callId, video)
        lateinit var opened: Intent
        CounselingTestSupport.await("the call screen") {
            // nextStartedActivity removes what it returns, so the first started Intent is captured
            // in opened inside the wait.
            shadowOf(app).nextStartedActivity?.also { opened = it } != null
        }
        val notifications = app.getSystemService(NotificationManager::class.java)
        // A notification titled with the caller's nickname must also exist; the !! fails the test
        // if any notification lacks a title extra.
        assertTrue(shadowOf(notifications).allNotifications.any { it.extras.getString("android.title")!!.contains("김마음 상담사") })
        return opened
    }

    @Test
    fun aVoiceCallRingsConnectsAndEnds() {
        // The nanoTime suffix gives every run its own call id.
        val intent = ringingScreen("call-voice-${System.nanoTime()}")
        assertEquals(MacaCallActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(MacaCallActivity::class.java, intent).setup().get()
        // The counsellor's name is filled in later, so it is awaited rather than read at once.
        CounselingTestSupport.await("the counsellor's name") { screen.binding.nameTextView.text.isNotEmpty() }
        // The call's controls show only once it connects.
        val controls = listOf(screen.binding.mutePhoneLayout, screen.binding.speakerPhoneLayout, screen.binding.bluetoothPhoneLayout)
        // Before accepting, none of the three controls may be shown.
        assertTrue(controls.none { it.isShown })

        SdkTestSupport.tap(screen.binding.acceptIb)
        // Connection is taken to be the moment the accept row becomes GONE.
        CounselingTestSupport.await("the connection") { screen.binding.acceptRl.visibility == View.GONE }
        assertTrue(controls.all { it.isShown })
        assertEquals(View.GONE, screen.binding.callingTextView.visibility)
        assertTrue(SendBirdCallService.callTime > 0)

        SdkTestSupport.tap(screen.binding.mutePhoneImageView)
        // Mute is read straight after the tap, while the speaker state is awaited.
        assertTrue(SendBirdCallService.isMutePhone)
        SdkTestSupport.tap(screen.binding.speakerPhoneImageView)
        CounselingTestSupport.await("the speaker") { SendBirdCallService.isSpeakerPhone }

        // declineIb hangs up; afterwards the screen must finish and the service must report no
        // call.
        SdkTestSupport.tap(screen.binding.declineIb)
        CounselingTestSupport.await("the screen closing") { screen.isFinishing }
        assertFalse(SendBirdCallService.isOnCall())
    }

    @Test
    fun aVideoCallSwitchesCameraAndVideo() {
        val intent = ringingScreen("call-video-${System.nanoTime()}", video = true)
        assertEquals(MacaVideoCallActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(MacaVideoCallActivity::class.java, intent).setup().get()
        SdkTestSupport.tap(screen.binding.acceptIb)
        // The video screen is judged connected by the call timer instead of a layout change.
        CounselingTestSupport.await("the connection") { SendBirdCallService.callTime > 0 }
        // The !! requires the service to hold the call once it has connected.
        val call = SendBirdCallService.directCall!!

        SdkTestSupport.tap(screen.binding.changeCameraImageView)
        CounselingTestSupport.await("the back camera") { call.currentVideoDevice?.position == VideoDevice.Position.BACK }
        // The toggle is checked against the value read before the tap, so the test holds whichever
        // state video starts in.
        val videoOn = call.isLocalVideoEnabled
        SdkTestSupport.tap(screen.binding.turnVideoImageView)
        assertEquals(!videoOn, call.isLocalVideoEnabled)

        // The video screen hangs up through declineIv, not the declineIb used on the voice screen.
        SdkTestSupport.tap(screen.binding.declineIv)
        CounselingTestSupport.await("the screen closing") { screen.isFinishing }
    }
}
