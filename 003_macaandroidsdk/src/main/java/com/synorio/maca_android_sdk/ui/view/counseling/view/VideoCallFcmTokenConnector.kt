package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.sdk.MindCafe

/**
 * FCM 토큰을 가져와 SendBird Chat 연결을 수행하는 유틸 클래스입니다.
 */
internal class VideoCallFcmTokenConnector(
    private val activity: MacaVideoCallActivity
) {
    /**
     * FCM 토큰을 요청하고, 결과를 SendBird Chat 연결 함수로 전달합니다.
     */
    fun connect(): Unit {
        // The token is passed on as delivered, possibly null; this class does not check it.
        MindCafe.getFcmToken { fcmToken ->
            activity.connectSendBirdChat(fcmToken)
        }
    }
}
