/*
 * Requests reviews through MainApiInterface.v2GetMyReviews, copying the fields of a
 * GetMyPsaReviewsRequest into named arguments. The Call is enqueued, so the method returns
 * immediately, and the outcome arrives through a RetrofitCallback built from onSuccess and
 * onFailure.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.GetMyPsaReviewsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetMyPsaReviewsResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

class MyReviewRepositoryImpl : MyReviewRepository{
    override fun requestV2GetMyReviews(
        request: GetMyPsaReviewsRequest,
        onSuccess: (GetMyPsaReviewsResponse) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    ) {

        // Only n, o, d, counsellingLinkId, lastRegisteredTime and isReviewed are forwarded. Any
        // other property of GetMyPsaReviewsRequest is not sent by this method.
        val getMyReviewsRequest = ServiceClient.createService(MainApiInterface::class.java).v2GetMyReviews(
            n = request.n,
            o = request.o,
            d = request.d,
            counsellingLinkId = request.counsellingLinkId,
            lastRegisteredTime = request.lastRegisteredTime,
            isReviewed = request.isReviewed
        )

        // Both overrides just call super, so the base RetrofitCallback alone decides how the
        // response or failure reaches the caller.
        getMyReviewsRequest.enqueue(object : RetrofitCallback<GetMyPsaReviewsResponse>(onSuccess, onFailure){
            override fun onResponse(
                call: Call<GetMyPsaReviewsResponse>,
                response: Response<GetMyPsaReviewsResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<GetMyPsaReviewsResponse>, t: Throwable) {
                super.onFailure(call, t)
            }

        })

    }


}
