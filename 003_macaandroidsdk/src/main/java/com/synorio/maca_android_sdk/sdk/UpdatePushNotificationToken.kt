/*
 * Extension on MindCafe that sends the device's FCM token to the server. It waits for
 * getFcmToken's callback, wraps the token in a request, builds the API service and enqueues the
 * call asynchronously. The success and error lambdas passed to RetrofitCallback do nothing, and
 * the function returns before the request completes.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkUpdatePushNotificationTokenRequest
import com.synorio.maca_android_sdk.sdk.response.SdkUpdatePushNotificationTokenResponse
import retrofit2.Call
import retrofit2.Response

fun MindCafe.updatePushNotificationToken() {
    // The request is built and sent only inside this callback, after the token arrives.
    getFcmToken { token ->

        val request = SdkUpdatePushNotificationTokenRequest(token)
        val service = ServiceClient.createService(SdkApiInterface::class.java)
        val call = service.sdkUpdatePushNotificationToken(request)
        call.enqueue(object : RetrofitCallback<SdkUpdatePushNotificationTokenResponse>({ res ->
        }, {})
        {
            override fun onResponse(
                call: Call<SdkUpdatePushNotificationTokenResponse>,
                response: Response<SdkUpdatePushNotificationTokenResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<SdkUpdatePushNotificationTokenResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

}
