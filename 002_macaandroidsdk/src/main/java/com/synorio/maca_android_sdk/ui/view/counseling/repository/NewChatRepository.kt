/*
 * Defines the callback-based data layer for the new chat screen, covering links, sessions,
 * messages, questionnaires, contacts, interpretation, reviews and sales. Every method returns Unit
 * and reports through three lambdas. onSuccess gets a typed response, notSuccess an ErrorResponse,
 * and onFailure a String. Which callback runs and on which thread is left to the implementing
 * class, so callers should not update UI from a callback without knowing that. Several methods
 * share request and response types with CounselingApiInterface, but this interface itself fixes no
 * endpoint.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.ConfirmCounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.CounsellingLinkAnnouncementRequest
import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.request.CounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.CounsellingSessionsRequest
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.GetUploadedFileInfoRequest
import com.synorio.maca_android_sdk.request.GetVirtualPhoneNumberRequest
import com.synorio.maca_android_sdk.request.PaymentSalesRequest
import com.synorio.maca_android_sdk.request.PrivateContactRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.RegisterCounsellingMessageRequest
import com.synorio.maca_android_sdk.request.ShareInterpretCounsellingRequest
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.ConfirmCounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounsellingLinkAnnouncementResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.CounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounsellingSessionsResponse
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
import com.synorio.maca_android_sdk.response.RegisterCounsellingMessageResponse
import com.synorio.maca_android_sdk.response.ShareInterpretCounsellingResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

import java.util.HashMap

/**
 * Callers program against this interface, so a test double only has to supply these callbacks with
 * canned responses.
 */
interface NewChatRepository {

    /**
     * There are two overloads of requestCounsellingLinks. This one takes a request object, while
     * the next takes a bare nullable id. Kotlin picks the overload by argument type.
     */
    fun requestCounsellingLinks(
            request: CounsellingLinksRequest,
            onSuccess: (CounsellingLinksResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Passing a literal null here is ambiguous between the two overloads. Write it as null as
     * String? so Kotlin can choose.
     */
    fun requestCounsellingLinks(
            id: String?,
            onSuccess: (CounsellingLinksResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    fun requestCounsellingSessions(
            request: CounsellingSessionsRequest,
            onSuccess: (CounsellingSessionsResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Takes an untyped String map, as do requestGetPsyCheckStatus, requestInterpretResult and
     * requestInterpretCheckStatus. Missing or misspelled keys are not caught at compile time.
     */
    fun requestUserTrack(
            request: HashMap<String, String>,
            onSuccess: (UserTrackResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    fun requestPaymentSales(
            request: PaymentSalesRequest,
            onSuccess: (PaymentSalesResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * The message methods cover listing, registering and confirming messages, each with its own
     * request type. Any ordering between them, such as confirming only after a list is loaded,
     * must be handled by the caller.
     */
    fun requestCounsellingMessages(
            request: CounsellingMessagesRequest,
            onSuccess: (CounsellingMessagesResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its request and response types match registerCounsellingMessage in CounselingApiInterface.
     */
    fun requestRegisterMessage(
            request: RegisterCounsellingMessageRequest,
            onSuccess: (RegisterCounsellingMessageResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its request and response types match confirmCounsellingMessages in CounselingApiInterface.
     */
    fun requestConfirmCounsellingMessages(
            request: ConfirmCounsellingMessagesRequest,
            onSuccess: (ConfirmCounsellingMessagesResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its request and response types are shared by both cancel endpoints in
     * CounselingApiInterface, so the signature alone does not show which one is used.
     */
    fun requestCancelCounselingSession(
            request: CancelCounsellingSessionRequest,
            onSuccess: (CancelCounsellingSessionResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Neither questionnaire method takes a request argument. Any user or session context they need
     * must come from the implementation.
     */
    fun requestLatestPreCounsellingQuestionnaire(
            onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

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
     * The private contact and virtual phone number lookups are separate calls.
     * CounselingApiInterface's getVirtualPhoneNumber takes a private_contact_id, so a caller may
     * need the contact result first.
     */
    fun requestPrivateContact(
            request: PrivateContactRequest,
            onSuccess: (PrivateContactResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    fun requestVirtualPhoneNumber(
            request: GetVirtualPhoneNumberRequest,
            onSuccess: (GetVirtualPhoneNumberResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its response type matches getPsyCheckStatus in CounselingApiInterface, which also takes a
     * raw String map as its body.
     */
    fun requestGetPsyCheckStatus(
            request: HashMap<String, String>,
            onSuccess: (GetPsyCheckStatusResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    fun requestExternalResources(
            request: ExternalResourcesRequest,
            onSuccess: (ExternalResourcesResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * requestInterpretResult and requestInterpretCheckStatus take the same map type but return
     * different responses. Swapping them compiles without error but yields the wrong response
     * type.
     */
    fun requestInterpretResult(
            request: HashMap<String, String>,
            onSuccess: (InterpretResultResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )


    fun requestInterpretCheckStatus(
            request: HashMap<String, String>,
            onSuccess: (InterpretStatusResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )


    /**
     * Its request and response types match shareInterpretCounselling in CounselingApiInterface.
     */
    fun requestShareInterpretCounselling(
            request: ShareInterpretCounsellingRequest,
            onSuccess: (ShareInterpretCounsellingResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * The bare String mirrors the single payment_sale_association_id query value of
     * checkReviewAlreadyExists. Here it is non-null, so callers cannot pass null.
     */
    fun requestCheckReviewAlreadyExists(
            request: String,
            onSuccess: (PopupInfoResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * The non-null String matches the counselling_session_id parameter of paymentSalesForReview,
     * which is also non-null.
     */
    fun requestPaymentSalesForReview(
            request: String,
            onSuccess: (PaymentSalesForReviewResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * The id is nullable, so an implementation must decide what a null id does.
     */
    fun requestCounselors(
            id: String?,
            onSuccess: (CounselorsResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its request and response types match getPsytestResultUrl in CounselingApiInterface.
     */
    fun requestGetPsytestResultUrl(
            request: GetPsytestResultUrlRequest,
            onSuccess: (GetPsytestResultUrlResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * The request is wrapped in a CounsellingLinkAnnouncementRequest, while the API method of the
     * same purpose takes a nullable link id string.
     */
    fun requestCounsellingLinkAnnouncement(
            request: CounsellingLinkAnnouncementRequest,
            onSuccess: (CounsellingLinkAnnouncementResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its request and response types match getUploadedFileInfo in CounselingApiInterface.
     */
    fun requestGetUploadedFileInfo(
            request: GetUploadedFileInfoRequest,
            onSuccess: (GetUploadedFileInfoResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Like requestV2SaleTemplateSellers below, this uses request and response types that appear
     * nowhere in CounselingApiInterface.
     */
    fun requestEapPartnerBenefitBand(
            request: EapPartnerBenefitBandRequest,
            onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    fun requestV2SaleTemplateSellers(
            request: V2SaleTemplateSellersRequest,
            onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
}
