/*
 * Maps direct-call lifecycle events onto the call state that SendBirdCallService holds in shared
 * fields, and forwards each event to the optional callback kept in MindCafeApplication. A connect
 * stamps the start time and stops the ringing sound. An end resets every call flag and video view
 * and, for a video call without camera permission, reports that state. It then stops the ringing
 * notification and the service, posts a no-answer notification for unanswered calls and finally
 * drops the callback.
 */
package com.synorio.maca_android_sdk

import android.Manifest
import android.os.SystemClock

import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.handler.DirectCallListener

internal class DirectCallEventListener : DirectCallListener() {
    override fun onConnected(call: DirectCall) {
        // Elapsed realtime keeps counting through device sleep and ignores wall-clock changes, so
        // a duration computed from it stays correct if the user changes the time.
        SendBirdCallService.callTime = SystemClock.elapsedRealtime()
        MindCafeApplication.sendBirdCallBack?.onConnected(call)
        MindCafeApplication.removeSoundAndVibrator()
    }

    override fun onReconnecting(call: DirectCall) {
        MindCafeApplication.sendBirdCallBack?.onReconnecting(call)
    }

    override fun onReconnected(call: DirectCall) {
        MindCafeApplication.sendBirdCallBack?.onReconnected(call)
    }

    override fun onEnded(call: DirectCall) {
        SendBirdCallService.callTime = 0L
        SendBirdCallService.isSpeakerPhone = false
        SendBirdCallService.isMutePhone = false
        SendBirdCallService.isBluetoothPhone = false
        SendBirdCallService.pipMode = false
        SendBirdCallService.isNetwork = true
        SendBirdCallService.counselorVideoView = null
        SendBirdCallService.userVideoView = null
        SendBirdCallService.counselorVideoView = null
        SendBirdCallService.userVideoView = null
        MindCafeApplication.sendBirdCallBack?.onEnded(call)
        // This runs after onEnded is forwarded, so the callback learns the call ended before it
        // receives the camera-permission notice.
        if (call.isVideoCall && !PermissionUtil.getUserPermissionCheck(
                MindCafeApplication.applicationContext(),
                Manifest.permission.CAMERA
            )
        ) {
            SendBirdCallService.isCameraPermissionNotReady = true
            MindCafeApplication.sendBirdCallBack?.onCameraPermissionNotReady(call)
            MindCafeApplication.cameraPermissionNotReady()
        }
        MindCafeApplication.onStopRingingNotification()
        SendBirdCallService.stopService(MindCafeApplication.applicationContext())
        MindCafeApplication.removeSoundAndVibrator()
        // Canceled, unanswered and timed-out calls get a no-answer notification, and calls that
        // end any other way get none.
        when (call.endResult) {
            DirectCallEndResult.CANCELED,
            DirectCallEndResult.NO_ANSWER,
            DirectCallEndResult.TIMED_OUT -> {
                MindCafeApplication.setNoAnswerNotification(call)
            }
            else -> {}
        }
        // The callback is removed last so it still receives every notification sent above.
        MindCafeApplication.removeCallback()
    }

    override fun onLocalVideoSettingsChanged(call: DirectCall) {
        MindCafeApplication.sendBirdCallBack?.onLocalVideoSettingsChanged(call)
    }
}
