/*
 * Decides what to do with an incoming ringing call. A call whose callee differs from the stored
 * user id, or that has already ended, stops the call service and sound and goes no further.
 * Otherwise it starts the ringing notification, informs the app callback, passes the call to
 * setSendBirdCallListener and to the service, and starts sound and vibration. It then cancels any
 * earlier no-answer notification and opens the call screen when a top activity is recorded. Room
 * invitations are ignored.
 */
package com.synorio.maca_android_sdk

import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.handler.SendBirdCallListener

internal class SendBirdCallHandler : SendBirdCallListener() {
    override fun onRinging(call: DirectCall) {
        call.run {
            if (UserProperties.getUserId(MindCafeApplication.applicationContext()) != callee?.userId) {
                SendBirdCallService.stopService(MindCafeApplication.applicationContext())
                MindCafeApplication.removeSoundAndVibrator()
                return
            }
            if (isEnded) {
                SendBirdCallService.stopService(MindCafeApplication.applicationContext())
                MindCafeApplication.removeSoundAndVibrator()
                return
            }
            MindCafeApplication.onStartRingingNotification(call)
            MindCafeApplication.sendBirdCallBack?.onRinging(call)

            MindCafeApplication.setSendBirdCallListener(call)
            SendBirdCallService.onRinging(MindCafeApplication.applicationContext(), call)
            MindCafeApplication.setSoundAndVibrator()
            MindCafeApplication.cancelNoAnswerNotification()

            // The call screen is launched only when a top-activity name is recorded; otherwise the
            // notification and the service are all that represent the call.
            AppConfig.TOP_ACTIVITY_CLASS_NAME?.also {
                SendBirdCallService.startCallActivity(MindCafeApplication.applicationContext())
            }
        }
    }

    override fun onInvitationReceived(invitation: RoomInvitation) {}
}
