/*
 * Declares one operation that fetches the user's own PSA reviews from a request object and reports
 * back through three callbacks: a typed response, an ErrorResponse and a String.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.GetMyPsaReviewsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetMyPsaReviewsResponse

interface MyReviewRepository {
    fun requestV2GetMyReviews(
        request: GetMyPsaReviewsRequest,
        onSuccess: (GetMyPsaReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )
}
