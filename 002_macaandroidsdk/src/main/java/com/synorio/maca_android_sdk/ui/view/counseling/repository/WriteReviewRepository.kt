/*
 * Declares the requests behind writing a counselor review: loading a counselor's existing reviews,
 * registering a new review, and fetching the current user's data. Each method has the same
 * three-callback shape, with separate handlers for a parsed success, an ErrorResponse and a String
 * failure message.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.RegisterCounselorReviewRequest
import com.synorio.maca_android_sdk.request.V2CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.RegisterCounselorReviewResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse

interface WriteReviewRepository {
    /**
     * The id is nullable and passed alongside the request object rather than inside it.
     */
    fun requestCounselorReviews(
        id: String?,
        request: V2CounselorReviewsRequest,
        onSuccess: (V2CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun registerCounselorReview(
        request: RegisterCounselorReviewRequest,
        onSuccess: (RegisterCounselorReviewResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
