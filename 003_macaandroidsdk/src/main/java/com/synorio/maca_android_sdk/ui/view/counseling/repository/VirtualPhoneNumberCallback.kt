/*
 * Retrofit callback for GetVirtualPhoneNumberResponse. Both overrides only call super, so the
 * success and failure lambdas run as RetrofitCallback decides.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.GetVirtualPhoneNumberResponse
import retrofit2.Call
import retrofit2.Response

/**
 * 仮想電話番号の取得API
 */
class VirtualPhoneNumberCallback(
    onSuccess: (GetVirtualPhoneNumberResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<GetVirtualPhoneNumberResponse>(onSuccess, onFailure) {

    /**
     * Retrofit delivers every HTTP response here, including error codes.
     */
    override fun onResponse(
        call: Call<GetVirtualPhoneNumberResponse>,
        response: Response<GetVirtualPhoneNumberResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Failures without a response come here.
     */
    override fun onFailure(call: Call<GetVirtualPhoneNumberResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
