/*
 * Builds a register-user request from the user id, optional name and partner id, adding the FCM
 * token, FCM instance id and device id, and sends it asynchronously. The token and instance id are
 * fetched in nested callbacks before the request is built, and RegisterUserCallback delivers the
 * outcome to onResult.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkRegisterUserRequest

internal fun registerUserBody(name: String?, userId: String, partnerId: String? ,onResult: (Boolean, String?) -> Unit) {
    val context = MindCafeApplication.applicationContext()
    MindCafe.getFcmToken { fcmToken ->
        MindCafe.getFcmInstanceId { fcmInstanceId ->
            val request =
                if (name.isNullOrEmpty()) {
                    SdkRegisterUserRequest(
                        userId,
                        null,
                        fcmInstanceId,
                        DeviceConfig.getDeviceId(context),
                        fcmToken,
                        true,
                        partnerId
                    )
                } else {
                    SdkRegisterUserRequest(
                        userId,
                        name,
                        fcmInstanceId,
                        DeviceConfig.getDeviceId(context),
                        fcmToken,
                        false,
                        partnerId
                    )
                }

            val registerUser = ServiceClient.createService(SdkApiInterface::class.java)
                .sdkRegisterUser(request)
            // enqueue returns at once, and onResult runs later.
            registerUser.enqueue(RegisterUserCallback(onResult))
        }
    }
}
