/*
 * Declares the data-layer contract for counselling links, messages, payments, questionnaires,
 * contact numbers, check and interpretation status, reviews, counselors, announcements, uploaded
 * files, partner benefit bands and sale-template sellers. Nearly every operation has one shape:
 * inputs go in, Unit comes back, and the outcome reaches the caller only through three lambdas: a
 * typed response, an ErrorResponse, or a failure String. The announcement lookup also has a
 * suspend form that returns its data directly. Inputs arrive as dedicated request classes, raw
 * string maps, plain strings, nullable ids or nothing at all.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.ConfirmCounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.CounsellingLinkAnnouncementRequest
import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.request.CounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.GetUploadedFileInfoRequest
import com.synorio.maca_android_sdk.request.GetVirtualPhoneNumberRequest
import com.synorio.maca_android_sdk.request.PaymentSalesRequest
import com.synorio.maca_android_sdk.request.PrivateContactRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.ShareInterpretCounsellingRequest
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.ConfirmCounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounsellingLinkAnnouncementResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.CounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.GetPsyCheckStatusResponse
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import com.synorio.maca_android_sdk.response.GetUploadedFileInfoResponse
import com.synorio.maca_android_sdk.response.GetVirtualPhoneNumberResponse
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import com.synorio.maca_android_sdk.response.InterpretStatusResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.PaymentSalesForReviewResponse
import com.synorio.maca_android_sdk.response.PaymentSalesResponse
import com.synorio.maca_android_sdk.response.PopupInfoResponse
import com.synorio.maca_android_sdk.response.PrivateContactResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.ShareInterpretCounsellingResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

import java.util.HashMap

/**
 * Every callback-style member takes onSuccess, notSuccess and onFailure in that order; which one
 * fires is left to the implementation, so callers should supply all three and treat them as the
 * only result channel.
 */
interface NewChatRepository {
    /**
     * One of two overloads: this one takes a full CounsellingLinksRequest, so the caller sets
     * every query field itself.
     */
    fun requestCounsellingLinks(
        request: CounsellingLinksRequest,
        onSuccess: (response: CounsellingLinksResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * This overload takes only a nullable id, so the implementation must decide what a null id
     * means and fill in the other query fields itself; the compiler will not stop a caller from
     * passing null.
     */
    fun requestCounsellingLinks(
        id: String?,
        onSuccess: (response: CounsellingLinksResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Takes an open HashMap<String, String> instead of a request class, so the expected keys are
     * an agreement between caller and implementation that the compiler does not check; a
     * misspelled key only shows up at runtime.
     */
    fun requestUserTrack(
        request: HashMap<String, String>,
        onSuccess: (response: UserTrackResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestPaymentSales(
        request: PaymentSalesRequest,
        onSuccess: (response: PaymentSalesResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestCounsellingMessages(
        request: CounsellingMessagesRequest,
        onSuccess: (response: CounsellingMessagesResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Has its own request and response types, separate from requestCounsellingMessages, so
     * fetching messages and confirming them are independent calls that the caller sequences.
     */
    fun requestConfirmCounsellingMessages(
        request: ConfirmCounsellingMessagesRequest,
        onSuccess: (response: ConfirmCounsellingMessagesResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestCancelCounselingSession(
        request: CancelCounsellingSessionRequest,
        onSuccess: (response: CancelCounsellingSessionResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Takes no request, so any context the lookup needs cannot come from the caller and must be
     * supplied by the implementation itself.
     */
    fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (response: LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Same no-argument shape as the counselling questionnaire lookup, but it returns
     * LatestPreCoachingQuestionnaireResponse instead.
     */
    fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (response: LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (response: QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestPrivateContact(
        request: PrivateContactRequest,
        onSuccess: (response: PrivateContactResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestVirtualPhoneNumber(
        request: GetVirtualPhoneNumberRequest,
        onSuccess: (response: GetVirtualPhoneNumberResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Another string-map request, like requestUserTrack: the key names are not checked at compile
     * time.
     */
    fun requestGetPsyCheckStatus(
        request: HashMap<String, String>,
        onSuccess: (response: GetPsyCheckStatusResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestExternalResources(
        request: ExternalResourcesRequest,
        onSuccess: (response: ExternalResourcesResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * String-map request whose result is an InterpretResultResponse; the status check below takes
     * the same map shape but returns InterpretStatusResponse.
     */
    fun requestInterpretResult(
        request: HashMap<String, String>,
        onSuccess: (response: InterpretResultResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Takes the same HashMap<String, String> input shape as requestInterpretResult, so passing the
     * wrong map to one of them is not caught by the compiler.
     */
    fun requestInterpretCheckStatus(
        request: HashMap<String, String>,
        onSuccess: (response: InterpretStatusResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestShareInterpretCounselling(
        request: ShareInterpretCounsellingRequest,
        onSuccess: (response: ShareInterpretCounsellingResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * A bare String is the entire input here, so what it must contain is set only by the
     * implementation, not by a typed request class.
     */
    fun requestCheckReviewAlreadyExists(
        request: String,
        onSuccess: (response: PopupInfoResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Same bare-String input shape as requestCheckReviewAlreadyExists, but the result is a
     * PaymentSalesForReviewResponse.
     */
    fun requestPaymentSalesForReview(
        request: String,
        onSuccess: (response: PaymentSalesForReviewResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * The id is nullable, so implementations must handle a null id themselves.
     */
    fun requestCounselors(
        id: String?,
        onSuccess: (response: CounselorsResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    fun requestGetPsytestResultUrl(
        request: GetPsytestResultUrlRequest,
        onSuccess: (response: GetPsytestResultUrlResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Callback form of the announcement lookup; the suspend variant below takes the same request
     * type.
     */
    fun requestCounsellingLinkAnnouncement(
        request: CounsellingLinkAnnouncementRequest,
        onSuccess: (response: CounsellingLinkAnnouncementResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Suspending counterpart of requestCounsellingLinkAnnouncement: it must be called from a
     * coroutine and returns AnnouncementData? instead of using callbacks. The signature does not
     * separate an error response from a transport failure, so callers only see data or null.
     */
    suspend fun requestCounsellingLinkAnnouncementSuspending(
        request: CounsellingLinkAnnouncementRequest
    ): AnnouncementData?

    fun requestGetUploadedFileInfo(
        request: GetUploadedFileInfoRequest,
        onSuccess: (response: GetUploadedFileInfoResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Follows the standard callback shape with a typed request and an
     * EapPartnerBenefitBandResponse on success.
     */
    fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (response: EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )

    /**
     * Follows the same callback shape, returning a V2SaleTemplateSellersResponse for a
     * V2SaleTemplateSellersRequest.
     */
    fun requestV2SaleTemplateSellers(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (response: V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    )
}
