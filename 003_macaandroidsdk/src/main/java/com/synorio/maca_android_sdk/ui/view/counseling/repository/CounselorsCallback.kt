/*
 * Typed Retrofit callback for the counselors list request. Both overrides delegate to
 * RetrofitCallback, which holds the onSuccess and onFailure lambdas given to this constructor.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounselorsResponse
import retrofit2.Call
import retrofit2.Response

class CounselorsCallback(
    onSuccess: (response: CounselorsResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<CounselorsResponse>(onSuccess, onFailure) {

    override fun onResponse(call: Call<CounselorsResponse>, response: Response<CounselorsResponse>) {
        super.onResponse(call, response)
    }

    /**
     * Failure handling is left to the parent.
     */
    override fun onFailure(call: Call<CounselorsResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
