package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.R
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.handler.CompletionHandler

/**
 * [MacaVideoCallActivity]의 SendBird 카메라 전환 핸들러입니다.
 *
 * - 카메라 전환 요청의 성공/실패 여부를 확인합니다.
 * - 성공 시 현재 카메라 방향(전면/후면)에 따라 UI(아이콘)를 변경합니다.
 */
internal class VideoCallCameraSwitchCompletionHandler(
    private val activity: MacaVideoCallActivity
) : CompletionHandler {


    /**
     * 카메라 전환 결과가 전달되는 콜백입니다.
     *
     * @param e 카메라 전환 중 예외 발생 시 전달됨 (null 이면 성공)
     */
    override fun onResult(e: SendBirdException?) {
        // 카메라 전환 실패 시 예외를 무시
        if (null != e) {
            // On failure the icon is left unchanged, so it keeps showing the state from before the
            // switch.
            return
        }

        // 현재 사용 중인 카메라 방향 확인
        val position = activity.mDirectCall?.currentVideoDevice?.position

        // 후면 카메라인 경우 → on 아이콘 표시
        if (position == VideoDevice.Position.BACK) {
            // Only a confirmed back camera shows the on icon; a null call or device falls through
            // to off.
            activity.binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_on)
        } else {
            // 그 외(전면 카메라 또는 확인 불가) → off 아이콘 표시
            activity.binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_off)
        }
    }
}
