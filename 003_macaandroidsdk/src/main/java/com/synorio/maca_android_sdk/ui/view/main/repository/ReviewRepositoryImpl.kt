/*
 * Fetches counselor reviews by unpacking a CounselorReviewsRequest into the arguments of
 * getV2ExpertReviews on FindProApiInterface.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

class ReviewRepositoryImpl : ReviewRepository{
    override fun requestCounselorReview(request: CounselorReviewsRequest, onSuccess: (CounselorReviewsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // The nine request fields are passed by position and must stay in the order that
        // getV2ExpertReviews declares. The anonymous callback overrides nothing, so
        // RetrofitCallback handles every result.
        ServiceClient.createService(FindProApiInterface::class.java).getV2ExpertReviews(
            request.counselorId, request.n,
            request.lastRating, request.lastRegisteredTime, request.lastIsBest,
            request.nextIsBest, request.orderBy, request.categoryCode,request.serviceType
        ).enqueue(
            object : RetrofitCallback<CounselorReviewsResponse>(onSuccess, onFailure) {}
        )
    }
}
