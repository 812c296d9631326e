/*
 * Declares the data calls behind a group profile: loading a group's sale-template details by id
 * and fetching counselor reviews. Each method returns Unit and reports through caller-supplied
 * callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.V2CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse

interface GroupProfileRepository {
    /**
     * The id is nullable, so an implementation has to handle a missing group id itself.
     */
    fun requestGroupProfile(id: String?, onSuccess: (SaleTemplateGroupIdResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
    /**
     * This plural method takes the V2 request/response pair. The singular requestCounselorReview
     * below takes the non-V2 pair, so the two are not interchangeable.
     */
    fun requestCounselorReviews(request: V2CounselorReviewsRequest, onSuccess: (V2CounselorReviewsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
    fun requestCounselorReview(request: CounselorReviewsRequest,  onSuccess: (CounselorReviewsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
}
