/*
 * Retrofit callback for the external-resources request that adds no logic of its own. The
 * constructor passes both lambdas up to RetrofitCallback, and each override just calls super.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import retrofit2.Call
import retrofit2.Response

class ExternalResourcesCallback(
    onSuccess: (response: ExternalResourcesResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<ExternalResourcesResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<ExternalResourcesResponse>,
        response: Response<ExternalResourcesResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * The throwable reaches the parent unchanged.
     */
    override fun onFailure(call: Call<ExternalResourcesResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
