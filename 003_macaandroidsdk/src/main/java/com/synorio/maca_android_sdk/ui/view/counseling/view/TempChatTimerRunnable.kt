package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.os.SystemClock

/**
 * 세션 종료까지 남은 시간을 갱신하는 Runnable.
 *
 * @property activity MacaTempChatActivity 인스턴스
 */
@Suppress("PropertyName")
internal class TempChatTimerRunnable(private val activity: MacaTempChatActivity) : Runnable {
    /**
     * `remainTime = (종료 시간 - 현재 부팅 이후 경과 시간)`을 갱신합니다.
     * 종료 시간이 없으면 `null`로 설정합니다.
     */
    override fun run() {
        // Both sides use the elapsedRealtime clock; a finish time of 10000 read at 4000 gives 6000
        // ms left. With no finish time the result is null.
        val time = activity.viewModel.finishTime
            .value?.minus(SystemClock.elapsedRealtime())
        // The value may be negative once the finish time has passed; it is not clamped here.
        activity.viewModel.setRemainTime(time)
    }
}
