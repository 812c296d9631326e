/*
 * Registers a client user. It waits for the FCM token and then the FCM instance ID, builds a
 * request with the device ID and sends it asynchronously. RegisterUserCallback turns the reply
 * into onResult. Unlike login(), it does not touch the locally stored account.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkRegisterUserRequest

/**
 * Method for User registration with given valid User information
 *
 * @param nickName: User 닉네임
 * @param userId: User ID of User
 * @param onResult: (isSuccess: Boolean, failMessage: String?) means result of method call
 */
internal fun registerUser(nickName: String?, userId: String, onResult: ((isSuccess: Boolean, failMessage: String?) -> Unit?)) {
    val context = MindCafeApplication.applicationContext()

    MindCafe.getFcmToken {
        // The request is built only inside both nested callbacks, so nothing is sent until the
        // token and the instance ID have both arrived. Inside, it refers to the FCM token from the
        // outer lambda.
        MindCafe.getFcmInstanceId { instanceId ->
            val request =
                if (nickName.isNullOrEmpty()) {
                    // A null or empty nickName is sent as nickname null with isRandomNickname
                    // true. Any other value, e.g. "abc", is sent unchanged with isRandomNickname
                    // false.
                    SdkRegisterUserRequest(
                        clientUserId = userId,
                        nickname = null,
                        instanceId = instanceId,
                        deviceId = DeviceConfig.getDeviceId(context),
                        pushNotificationToken = it,
                        isRandomNickname = true
                    )
                } else {
                    SdkRegisterUserRequest(
                        clientUserId = userId,
                        nickname = nickName,
                        instanceId = instanceId,
                        deviceId = DeviceConfig.getDeviceId(context),
                        pushNotificationToken = it,
                        isRandomNickname = false
                    )
                }

            ServiceClient.createService(SdkApiInterface::class.java)
                .sdkRegisterUser(request)
                .enqueue(RegisterUserCallback(onResult))
        }
    }
}
