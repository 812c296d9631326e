/*
 * Binds RetrofitCallback to SdkGetMyPsaInfosResponse. Both overrides only call the superclass, so
 * RetrofitCallback alone decides how replies reach the given onSuccess and onFailure lambdas.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.sdk.response.SdkGetMyPsaInfosResponse

import retrofit2.Call
import retrofit2.Response

internal class MyProductSessionInfoCallback(
    onSuccess: (SdkGetMyPsaInfosResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<SdkGetMyPsaInfosResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<SdkGetMyPsaInfosResponse>,
        response: Response<SdkGetMyPsaInfosResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<SdkGetMyPsaInfosResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
