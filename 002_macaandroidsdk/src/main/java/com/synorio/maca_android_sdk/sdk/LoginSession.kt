/*
 * Starts a login: clears the stored SDK account, stores the new access token, then begins the FCM
 * token step through FcmTokenAction.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.util.AccountUtil

internal fun loginSession(accessToken: String, userId: String, onResult: (Boolean, String?) -> Unit) {
    val context = MindCafeApplication.applicationContext()
    AccountUtil.clearSdkAccount(context)
    AccountUtil.setSdkAccessToken(context, accessToken)
    MindCafe.getFcmToken(FcmTokenAction(userId, context, onResult))
}
