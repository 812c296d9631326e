/*
 * Retrofit callback for the counselling-links request. The onSuccess and onFailure lambdas go
 * straight to RetrofitCallback, and onResponse and onFailure only forward to super with unchanged
 * arguments.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import retrofit2.Call
import retrofit2.Response

class CounsellingLinksCallback(
    onSuccess: (response: CounsellingLinksResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<CounsellingLinksResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<CounsellingLinksResponse>,
        response: Response<CounsellingLinksResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * There is no local handling here; the parent's failure path applies.
     */
    override fun onFailure(call: Call<CounsellingLinksResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
