package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.synorio.maca_android_sdk.sdk.MindCafe

/**
 * Requests the FCM token and hands it, possibly null, to the SendBird Chat connection of
 * [SendBirdDirectVideoCallActivity].
 */
internal fun setViewModelCallBackCoroutine(activity: SendBirdDirectVideoCallActivity) {
    // The chat connection starts only once the token lookup answers, even when it answers with
    // null.
    MindCafe.getFcmToken { fcmToken ->
        activity.connectSendBirdChat(fcmToken)
    }
}
