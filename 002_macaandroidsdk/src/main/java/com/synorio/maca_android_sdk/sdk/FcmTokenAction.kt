/*
 * Second step of the login chain: the received FCM token is captured in a SdkLoginAction, which is
 * given to MindCafe.getFcmInstanceId as its callback.
 */
package com.synorio.maca_android_sdk.sdk

import android.content.Context

internal class FcmTokenAction(
    private val userId: String,
    private val context: Context,
    private val onResult: (success: Boolean, message: String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(fcmToken: String?) {
        MindCafe.getFcmInstanceId(SdkLoginAction(userId, context, fcmToken, onResult))
    }
}
