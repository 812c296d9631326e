/*
 * Last step of the login chain: once the FCM instance id arrives, it builds the login request from
 * the user id, stored access token, instance id, device id and FCM token, and queues the call.
 */
package com.synorio.maca_android_sdk.sdk

import android.content.Context
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest

internal class SdkLoginAction(
    private val userId: String,
    private val context: Context,
    private val fcmToken: String?,
    private val onResult: (success: Boolean, message: String?) -> Unit
) : (String?) -> Unit {

    override fun invoke(instanceId: String?) {
        val service =
            ServiceClient.createService(SdkApiInterface::class.java)
                .sdkLogin(
                    SdkLoginRequest(
                        userId,
                        UserProperties.getAccessToken(context),
                        instanceId,
                        DeviceConfig.getDeviceId(context),
                        fcmToken
                    )
                )

        // The call is queued on RetrofitCallback.sdkLoginQueue, not run here;
        // LoginResponseCallback gets the response with the same context, user id, FCM token and
        // onResult.
        RetrofitCallback.sdkLoginQueue.enqueue(
            service,
            LoginResponseCallback(context, userId, fcmToken, onResult)
        )
    }
}
