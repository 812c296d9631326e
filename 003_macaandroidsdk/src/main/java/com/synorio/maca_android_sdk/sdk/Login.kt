package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.util.AccountUtil

/**
 * Keep SDK Logged in with given valid User information
 *
 * @param accessToken: Access Token of User
 * @param userId: User ID of User
 * @param onResult: (isSuccess: Boolean, failMessage: String?) means result of method call
 */
internal fun login(accessToken: String, userId: String, onResult: ((isSuccess: Boolean, failMessage: String?) -> Unit?)) {
    // Clearing the old account before storing the new token means a login that fails leaves no
    // previous user's data behind, only the new access token.
    val context = MindCafeApplication.applicationContext()
    AccountUtil.clearSdkAccount(context)
    AccountUtil.setSdkAccessToken(context, accessToken)

    // The request needs both the FCM token and the instance id, so it is sent only after both
    // lookups have called back.
    MindCafe.getFcmToken { fcmToken ->
        MindCafe.getFcmInstanceId { instanceId ->
            val sdkLoginService =
                ServiceClient.createService(SdkApiInterface::class.java)

            val body = SdkLoginRequest(
                clientUserId = userId,
                accessToken = accessToken,
                instanceId = instanceId,
                deviceId = DeviceConfig.getDeviceId(context),
                pushNotificationToken = fcmToken
            )

            // Logins go through a dedicated queue from RetrofitCallback rather than a direct
            // enqueue.
            RetrofitCallback.sdkLoginQueue.enqueue(sdkLoginService.sdkLogin(body), LoginCallback(context, userId, fcmToken, onResult))
        }
    }
}
