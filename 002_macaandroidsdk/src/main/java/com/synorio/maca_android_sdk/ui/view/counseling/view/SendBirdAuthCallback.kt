package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.sdk.MindCafe
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.internal.PushTokenType

/**
 * The SendBird Calls login result of [SendBirdDirectVideoCallActivity]: after a login the push
 * token is registered; either way the screen goes on to its call, counsellor and audio permission.
 */
internal class SendBirdAuthCallback(
    private val activity: SendBirdDirectVideoCallActivity
) : AuthenticateHandler {
    /**
     * The three setup calls below run whether or not authentication failed. They run on the thread
     * that delivered this result, not inside runOnUiThread.
     */
    override fun onResult(user: User?, e: SendBirdException?) {
        if (e == null) {
            activity.runOnUiThread {
                MindCafe.getFcmToken { token ->
                    if (token != null) {
                        // A null token skips registration, and the registration result is ignored.
                        SendBirdCall.registerPushToken(token, PushTokenType.FCM_VOIP, true) {}
                    }
                }
            }
        }
        activity.initCallIdVariable()
        activity.initCounselorVariable()
        activity.checkAudioPermission()
    }
}
