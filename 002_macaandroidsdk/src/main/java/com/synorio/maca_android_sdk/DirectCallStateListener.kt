/*
 * Turns the state changes of a direct call into updates of the shared SendBirdCallService flags,
 * and passes each event to the optional callback on MindCafeApplication. On connect it records the
 * start time and stops ringing. On end it resets the call state, checks the camera permission for
 * video calls, stops the ringing, the service and the sound, and may post a missed-call notice.
 * Reconnect events and local video events are only passed on.
 */
package com.synorio.maca_android_sdk

import android.Manifest
import android.os.SystemClock
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.handler.DirectCallListener

class DirectCallStateListener() : DirectCallListener() {

    override fun onConnected(call: DirectCall) {
        // The monotonic clock keeps the start time unaffected by wall-clock changes, and onEnded
        // puts it back to 0.
        SendBirdCallService.callTime = SystemClock.elapsedRealtime()
        MindCafeApplication.sendBirdCallBack?.onConnected(call)
        MindCafeApplication.removeSoundAndVibrator()

    }

    /**
     * Call-wide flags go back to their defaults so that the next call starts clean.
     */
    override fun onEnded(call: DirectCall) {
        SendBirdCallService.callTime = 0
        SendBirdCallService.isSpeakerPhone = false
        SendBirdCallService.isMutePhone = false
        SendBirdCallService.isBluetoothPhone = false
        SendBirdCallService.pipMode = false
        SendBirdCallService.isNetwork = true
        SendBirdCallService.counselorVideoView = null
        SendBirdCallService.userVideoView = null
        SendBirdCallService.counselorVideoView = null
        SendBirdCallService.userVideoView = null

        MindCafeApplication.run {
            sendBirdCallBack?.onEnded(call)

            if (call.isVideoCall) {
                // The camera permission is checked only for video calls. Without the grant, a flag
                // is set and both the callback and the application are told.
                if (!PermissionUtil.getUserPermissionCheck(applicationContext(), Manifest.permission.CAMERA)) {
                    SendBirdCallService.isCameraPermissionNotReady = true
                    sendBirdCallBack?.onCameraPermissionNotReady(call)
                    cameraPermissionNotReady()
                }
            }
            onStopRingingNotification()
            SendBirdCallService.stopService(applicationContext())
            removeSoundAndVibrator()

            // Only CANCELED and NO_ANSWER post a missed-call notification.
            when (call.endResult) {
                DirectCallEndResult.CANCELED, DirectCallEndResult.NO_ANSWER -> {
                    setNoAnswerNotification(call)
                }
                else -> {
                }
            }
            // The callback is dropped last, so it still receives onEnded and the permission event
            // above.
            MindCafeApplication.removeCallback()
        }
    }

    override fun onReconnecting(call: DirectCall) {
        MindCafeApplication.sendBirdCallBack?.onReconnecting(call)
    }

    override fun onReconnected(call: DirectCall) {
        MindCafeApplication.sendBirdCallBack?.onReconnected(call)
    }

    override fun onLocalVideoSettingsChanged(call: DirectCall) {
        MindCafeApplication.sendBirdCallBack?.onLocalVideoSettingsChanged(call)
    }

}
