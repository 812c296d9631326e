/*
 * Declares the counselor review request, which takes success, notSuccess (ErrorResponse) and
 * failure (String) callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

interface ReviewRepository {
    fun requestCounselorReview(request: CounselorReviewsRequest, onSuccess: (CounselorReviewsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
}
