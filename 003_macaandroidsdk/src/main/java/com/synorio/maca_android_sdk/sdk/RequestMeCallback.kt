/*
 * Retrofit callback for the me request. The success lambda receives the parsed MeResponse and the
 * error lambda a message string; both are handed to RetrofitCallback. Both overrides delegate to
 * the base class, so its handling applies unchanged.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.MeResponse
import retrofit2.Call
import retrofit2.Response

class RequestMeCallback(success: (MeResponse) -> Unit,
                        error: (String) -> Unit) : RetrofitCallback<MeResponse>(success, error) {
    override fun onResponse(call: Call<MeResponse>, response: Response<MeResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<MeResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
