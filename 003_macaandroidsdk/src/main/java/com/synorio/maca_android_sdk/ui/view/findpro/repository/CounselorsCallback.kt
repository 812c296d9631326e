/*
 * Adapts Retrofit's callback to the counselors response: both lambdas go straight to
 * RetrofitCallback, and each override only calls super, so all response and failure handling is
 * the base class's.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounselorsResponse

import retrofit2.Call
import retrofit2.Response

class CounselorsCallback(
    onSuccess: ((CounselorsResponse) -> (Unit)),
    onFailure: ((String) -> (Unit)),
) : RetrofitCallback<CounselorsResponse>(onSuccess, onFailure) {
    /**
     * Both overrides could be removed without changing behavior, since each only forwards to
     * RetrofitCallback.
     */
    override fun onResponse(
        call: Call<CounselorsResponse>,
        response: Response<CounselorsResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<CounselorsResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
