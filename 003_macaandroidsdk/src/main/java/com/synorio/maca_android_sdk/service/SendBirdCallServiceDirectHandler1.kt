/*
 * Runs the remaining-time check on the given looper. Message 102 reposts itself every second until
 * the check says to stop.
 */
package com.synorio.maca_android_sdk.service

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class SendBirdCallServiceDirectHandler1(
    private val service: SendBirdCallService,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // 残り時間チェック
            102 -> {
                // After the check, removing pending 102 messages leaves at most one scheduled. A
                // true result ends the loop; otherwise the next check runs 1000 ms later.
                val cancel = service.checkRemainingTime()
                // 最後のリクエストが処理完了する前に次のリクエストが来ている場合
                // キャンセルする
                removeMessages(102)

                // カウントダウンを続ける場合
                if (cancel.not()) {
                    // まだこれから処理が続く場合
                    sendEmptyMessageDelayed(102, 1000L)
                }
            }

            else -> { // NOP
            }
        }
    }
}
