/*
 * Handles incoming direct calls. A ringing call goes on only when its callee matches the stored
 * user and the call has not already ended. Otherwise the service and the sound are stopped. An
 * accepted call starts the notification, the per-call listener, the service and the sound, and
 * clears any missed-call notice. Room invitations are ignored.
 */
package com.synorio.maca_android_sdk

import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.handler.SendBirdCallListener

class InitSendBirdCallListener : SendBirdCallListener() {

    override fun onRinging(call: DirectCall) {
        MindCafeApplication.run {
            val currentUserId = UserProperties.getUserId(applicationContext())
            val calleeUserId = call.callee?.userId
            // Calls meant for another user are dropped
            if (currentUserId != calleeUserId) {
                SendBirdCallService.stopService(applicationContext())
                removeSoundAndVibrator()
                return
            }

            // A call may already be over by the time it rings, and it is dropped the same way.
            if (call.isEnded) {
                SendBirdCallService.stopService(applicationContext())
                removeSoundAndVibrator()
                return
            }

            onStartRingingNotification(call)
            sendBirdCallBack?.onRinging(call)
            setSendBirdCallListener(call)
            SendBirdCallService.onRinging(applicationContext(), call)
            setSoundAndVibrator()
            cancelNoAnswerNotification()
            run {
                // The call screen opens only while some activity is tracked as being on top.
                if (AppConfig.TOP_ACTIVITY_CLASS_NAME != null) {
                    SendBirdCallService.startCallActivity(applicationContext())
                }
            }
        }
    }

    override fun onInvitationReceived(invitation: RoomInvitation) {
    }

}
