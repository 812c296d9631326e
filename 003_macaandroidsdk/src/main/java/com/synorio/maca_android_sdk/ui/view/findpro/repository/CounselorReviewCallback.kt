/*
 * Binds RetrofitCallback to CounselorReviewsResponse for the expert review call that
 * GroupProfileRepositoryImpl.requestCounselorReview enqueues.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import retrofit2.Call
import retrofit2.Response

internal class CounselorReviewCallback(
    onSuccess: (CounselorReviewsResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<CounselorReviewsResponse>(
        onSuccess,
        onFailure
    ) {
    /**
     * Retrofit calls this for any HTTP reply, error statuses included; both overrides only forward
     * to the base, which decides which lambda runs.
     */
    override fun onResponse(
        call: Call<CounselorReviewsResponse>,
        response: Response<CounselorReviewsResponse>
    ) {
        super.onResponse(call, response)
    }
    override fun onFailure(call: Call<CounselorReviewsResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
