/*
 * Declares the home screen's server calls without fixing how they are made. Each method starts a
 * request and answers through callbacks instead of a return value: onSuccess gets the parsed
 * response, notSuccess the server's ErrorResponse, and onFailure a message string. Which of the
 * three fires, and on which thread, is left to the implementation.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.V2CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestFindingMeQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

/**
 * Server calls of the home screen: counselors, their reviews, the instant counselling list, the
 * user and the latest finding-me questionnaire.
 */
interface HomeRepository {
    fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (result: V2CounselorsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    /**
     * Returns V2 reviews. requestCounselorReview below is a separate call with its own request and
     * response types, so the two are not interchangeable.
     */
    fun requestCounselorReviews(
        request: V2CounselorReviewsRequest,
        onSuccess: (result: V2CounselorReviewsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    /**
     * QuestionnaireSelectRepositoryImpl's version of this call passes the MeRequest's token and
     * strict fields to the me endpoint.
     */
    fun requestMe(
        request: MeRequest,
        onSuccess: (result: MeResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    /**
     * This is the only call here without a request argument.
     */
    fun requestLatestFindingMeQuestionnaire(
        onSuccess: (result: LatestFindingMeQuestionnaireResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    fun requestCounselorReview(
        request: CounselorReviewsRequest,
        onSuccess: (result: CounselorReviewsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    /**
     * Its response type is separate from V2CounselorsResponse, so instant-counselling rows are not
     * read through findProList's types.
     */
    fun requestDirectCounsellingCounselorList(
        request: DirectCounsellingCounselorListRequest,
        onSuccess: (result: DirectCounsellingCounselorListResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )
}
