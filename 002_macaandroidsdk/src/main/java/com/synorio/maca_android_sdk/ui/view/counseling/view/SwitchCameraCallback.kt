package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.R
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.handler.CompletionHandler

/**
 * The camera switch result of [SendBirdDirectVideoCallActivity]: on success the switch icon shows
 * whether the back camera is in use; on failure it stays as it was.
 */
internal class SwitchCameraCallback(
    private val activity: SendBirdDirectVideoCallActivity
) : CompletionHandler {
    override fun onResult(e: SendBirdException?) {
        if (e != null) {
            return
        }
        // The icon follows the device position read after the switch. A null call, a null device
        // or any position other than BACK shows the off icon.
        if (activity.mDirectCall?.currentVideoDevice?.position == VideoDevice.Position.BACK) {
            activity.binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_on)
        } else {
            activity.binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_off)
        }
    }
}
