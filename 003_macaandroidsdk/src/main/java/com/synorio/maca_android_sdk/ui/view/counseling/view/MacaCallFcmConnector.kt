/*
 * Requests the FCM token and passes it from the callback to the call activity's SendBird chat
 * connection.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.sdk.MindCafe

// FCM 연결
class MacaCallFcmConnector(private val activity: MacaCallActivity) {

    fun connect() {
        MindCafe.getFcmToken { token ->
            activity.connectSendBirdChat(token)
        }
    }
}
