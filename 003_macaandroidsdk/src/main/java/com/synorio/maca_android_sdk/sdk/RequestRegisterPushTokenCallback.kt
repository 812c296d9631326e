/*
 * Retrofit callback for registering a push token. The success and error lambdas go to
 * RetrofitCallback, and both overrides only delegate to it, so responses and failures are handled
 * exactly as the base class does.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.RegisterPushTokenResponse
import retrofit2.Call
import retrofit2.Response

class RequestRegisterPushTokenCallback(success: (RegisterPushTokenResponse) -> Unit,
                                       error: (String) -> Unit) : RetrofitCallback<RegisterPushTokenResponse>(success, error) {
    override fun onResponse(call: Call<RegisterPushTokenResponse>, response: Response<RegisterPushTokenResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<RegisterPushTokenResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
