/*
 * Shows a popup with the stored title, message and action type, suspending until the chat room
 * activity is at least started.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.whenStarted
import com.synorio.maca_android_sdk.util.PopupInfoUtil

// 화면이 시작된 상태에서 팝업 표시
class MacaChatRoomPopupRequest(
    private val activity: MacaChatRoomActivity,
    private val title: String?,
    private val msg: String?,
    private val actionType: Int?
) {
    suspend fun show() {
        activity.whenStarted {
            PopupInfoUtil.popupInfoDialog(activity, title, msg, actionType)
        }
    }
}
