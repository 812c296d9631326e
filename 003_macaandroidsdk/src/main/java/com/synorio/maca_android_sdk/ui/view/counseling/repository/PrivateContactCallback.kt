/*
 * Retrofit callback typed to PrivateContactResponse. Both overrides call straight through, so
 * RetrofitCallback alone decides which of the two lambdas runs.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.PrivateContactResponse
import retrofit2.Call
import retrofit2.Response

/**
 * プライベートコンタクトAPI
 */
class PrivateContactCallback(
    onSuccess: (PrivateContactResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<PrivateContactResponse>(onSuccess, onFailure) {

    /**
     * Receives every HTTP response Retrofit gets back, including error codes.
     */
    override fun onResponse(
        call: Call<PrivateContactResponse>,
        response: Response<PrivateContactResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Receives thrown errors.
     */
    override fun onFailure(call: Call<PrivateContactResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
