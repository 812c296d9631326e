/*
 * Declares the asynchronous requests behind a professional's profile, from counselor details and
 * reviews to questionnaires, a payment check and available times. Every method returns Unit and
 * reports only through three callbacks: onSuccess with the typed response, notSuccess with an
 * ErrorResponse, and onFailure with a message string. Which callback fires, and on which thread,
 * is up to the implementing class, so callers must put all follow-up work inside the lambdas. Most
 * methods take a dedicated request object, while a few take a plain value or nothing besides the
 * callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.CareersRequest
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.CounselorSimpleSchedulesRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorSaleTemplateListRequest
import com.synorio.maca_android_sdk.request.EducationRequest
import com.synorio.maca_android_sdk.request.EtmsTherapyListRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.V2CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.CareersResponse
import com.synorio.maca_android_sdk.response.CheckHasPaymentResponse
import com.synorio.maca_android_sdk.response.CounsellorAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.CounselorSimpleSchedulesResponse
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorSaleTemplateListResponse
import com.synorio.maca_android_sdk.response.EducationResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse

/**
 * Implementations decide the endpoints; callers see only these signatures and the response types.
 */
interface ProProfileRepository {

    /**
     * Takes a nullable id rather than a request object, so implementations must accept null.
     */
    fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestCareers(
        request: CareersRequest,
        onSuccess: (CareersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestEducations(
        request: EducationRequest,
        onSuccess: (EducationResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Uses the V2 review request and response types; compare requestCounselorReview below, which
     * uses the older CounselorReviewsRequest and CounselorReviewsResponse.
     */
    fun requestCounselorReviews(
        request: V2CounselorReviewsRequest,
        onSuccess: (V2CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestCounselorSimpleSchedules(
        request: CounselorSimpleSchedulesRequest,
        onSuccess: (CounselorSimpleSchedulesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Differs from requestCounselorReviews only by name and types, so check the request class when
     * choosing between them.
     */
    fun requestCounselorReview(
        request: CounselorReviewsRequest,
        onSuccess: (CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Named for instant sale templates but typed with the direct counselling sale template request
     * and response.
     */
    fun requestInstantSaleTemplateList(
        request: DirectCounsellingCounselorSaleTemplateListRequest,
        onSuccess: (DirectCounsellingCounselorSaleTemplateListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Needs no input besides the callbacks; the implementation decides whose questionnaire is
     * returned.
     */
    fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Same shape as the pre-counselling call but typed with the coaching questionnaire response.
     */
    fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The input is a bare String rather than a request object, so its meaning comes only from the
     * implementation.
     */
    fun requestCheckHasPayment(
        request: String,
        onSuccess: (CheckHasPaymentResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Success delivers a CounsellorAvailableTimeListResponse, not a type named after therapy
     * lists, so handlers must expect that shape.
     */
    fun requestEtmsTherapyList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
