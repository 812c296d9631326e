/*
 * Passes make-order-form replies and failures straight to RetrofitCallback, which chooses between
 * onSuccess and onFailure. The overrides add no behavior and only fix the response type.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.sdk.response.SdkMakeOrderFormResponse

import retrofit2.Call
import retrofit2.Response

internal class MakeOrderFormCallback(
    onSuccess: (SdkMakeOrderFormResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<SdkMakeOrderFormResponse>(onSuccess,onFailure) {

    override fun onResponse(
        call: Call<SdkMakeOrderFormResponse>,
        response: Response<SdkMakeOrderFormResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<SdkMakeOrderFormResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
