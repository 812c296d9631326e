package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.sdk.MindCafe
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.internal.PushTokenType

/**
 * [MacaVideoCallActivity]의 SendBird 로그인 핸들러입니다.
 *
 * - 로그인 성공 시, Push 토큰을 SendBird 서버에 등록
 * - 로그인 성공 실패 여부와 관계없이, 이후 로직 초기화를 이어서 진행
 * - 오디오 권한 체크 단계로 넘어가 사용자에게 필요한 권한을 확인받도록 유도
 */
internal class VideoCallAuthenticateHandler(
    private val activity: MacaVideoCallActivity
) : AuthenticateHandler {

    /**
     * 로그인 처리 결과를 전달받습니다.
     *
     * @param user 로그인된 사용자 (null 가능)
     * @param e 로그인 실패 시 예외 객체 (null 이면 성공)
     */
    override fun onResult(user: User?, e: SendBirdException?) {
        // 로그인 성공일 경우, Push 토큰 등록 시도
        if (null == e) {
            // 로그인 성공
            activity.runOnUiThread {
                // The token is fetched only after a successful login; a null token skips
                // registration.
                MindCafe.getFcmToken { token ->
                    if (token != null) {
                        // Registration uses the VoIP FCM type with the unique flag set to true;
                        // the outcome is not checked.
                        SendBirdCall.registerPushToken(
                            token, PushTokenType.FCM_VOIP, true
                        ) {
                            // 등록 결과는 사용하지 않음
                        }
                    }
                }
            }
        }

        // 성공/실패와 관계없이 이어서 화면/비디오콜 초기화 진행
        activity.initCallIdVariable()
        // These setup calls run whether login succeeded or failed, always in this order, with the
        // audio permission check last.
        activity.initCounselorVariable()
        activity.checkAudioPermission()
    }
}
