/*
 * Declares a single request that registers a review together with survey answers, using the same
 * onSuccess, notSuccess and onFailure callbacks as the other counseling repositories.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.RegisterReviewWithSurveyRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.RegisterReviewWithSurveyResponse

interface WriteReviewWebRepository {
    fun requestRegisterReviewWithSurvey(
        request: RegisterReviewWithSurveyRequest,
        onSuccess: (RegisterReviewWithSurveyResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
