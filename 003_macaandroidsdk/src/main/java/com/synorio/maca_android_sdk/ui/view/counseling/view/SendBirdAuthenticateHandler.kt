/*
 * Handles the SendBird Calls authentication result for the call activity. It registers the FCM
 * push token only on success and sets up call state in both cases.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.sdk.MindCafe
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.internal.PushTokenType

// SendBird 인증 핸들러
class SendBirdAuthenticateHandler(
    private val activity: MacaCallActivity
) : AuthenticateHandler {

    override fun onResult(user: User?, e: SendBirdException?) {
        if (e == null) {
            activity.runOnUiThread {
                MindCafe.getFcmToken { token ->
                    token?.let {
                        // A null token is skipped, and a present one is registered as an FCM VoIP
                        // token with an empty completion callback.
                        SendBirdCall.registerPushToken(
                            it,
                            PushTokenType.FCM_VOIP,
                            true
                        ) {}
                    }
                }
            }
        }
        // These three calls run even when e is not null, and they do not wait for token
        // registration to finish.
        activity.initCallIdVariable()
        activity.initCounselorVariable()
        activity.checkPermission()
    }
}
