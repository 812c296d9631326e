/*
 * Binds RetrofitCallback to V2CounselorReviewsResponse for the v2 review list call that
 * GroupProfileRepositoryImpl.requestCounselorReviews enqueues.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse
import retrofit2.Call
import retrofit2.Response

internal class V2CounselorReviewsCallback(
    onSuccess: (V2CounselorReviewsResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<V2CounselorReviewsResponse>(
        onSuccess,
        onFailure
    ) {
    /**
     * Retrofit calls this for any HTTP reply, error codes too; forwarding to super leaves the
     * choice of lambda to the base.
     */
    override fun onResponse(
        call: Call<V2CounselorReviewsResponse>,
        response: Response<V2CounselorReviewsResponse>
    ) {
        super.onResponse(call, response)
    }
    override fun onFailure(call: Call<V2CounselorReviewsResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
