/*
 * Sends the counselling screens' requests to the backend. Each request builds a service from one
 * of four API interfaces through ServiceClient, calls one endpoint with values taken from the
 * request object, and enqueues the returned call with a callback class made for that response
 * type. The caller's handlers go to that callback, so results come back through the handlers
 * rather than as return values. The class keeps no state between calls, and each request builds
 * its service again. One suspending method wraps the callback-based announcement request so that
 * coroutine code can await its result.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.ServiceClient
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
import com.synorio.maca_android_sdk.ui.view.counseling.api.CounselingApiInterface
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.findpro.repository.EapPartnerBenefitBandCallback
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

import java.util.HashMap

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no fields, so one instance can serve any number of requests. Each method's outcome reaches
 * only the handlers passed to that call.
 */
class NewChatRepositoryImpl : NewChatRepository {

    /**
     * Lists counselling links through ApiInterface using the filter and paging fields of
     * CounsellingLinksRequest. The overload below fetches by link id from a different interface
     * and callback.
     */
    override fun requestCounsellingLinks(
        request: CounsellingLinksRequest,
        onSuccess: (CounsellingLinksResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The nine fields are passed by position, so their order must match the parameter order of
        // counsellingLinks in ApiInterface. Swapping two fields of the same type would still
        // compile but would send each value under the other's parameter.
        ServiceClient.createService(ApiInterface::class.java).counsellingLinks(
            request.ids,
            request.s,
            request.rt,
            request.lsut,
            request.lmrt,
            request.o,
            request.d,
            request.p,
            request.n
        )
            .enqueue(CounsellingLinksCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Fetches links for one link id through CounselingApiInterface, and a null id is passed on
     * unchanged. It reports through CounsellingLinksCallback2, not CounsellingLinksCallback, yet
     * both overloads deliver a CounsellingLinksResponse to the same kind of onSuccess handler.
     */
    override fun requestCounsellingLinks(
        id: String?,
        onSuccess: (CounsellingLinksResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .counsellingLinks(linkId = id)
            .enqueue(
                CounsellingLinksCallback2(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Sends user-tracking data as a raw string map, so the key names and values are whatever the
     * caller puts in. Nothing here checks or adds keys.
     */
    override fun requestUserTrack(
        request: HashMap<String, String>,
        onSuccess: (UserTrackResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java).userTrack(request)
            .enqueue(UserTrackCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Queries payment sales with sixteen filter, expansion and paging fields from
     * PaymentSalesRequest.
     */
    override fun requestPaymentSales(
        request: PaymentSalesRequest,
        onSuccess: (PaymentSalesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // These arguments are positional, like those of counsellingLinks above, and must follow
        // the parameter order of paymentSales in ApiInterface. The order is not shared between
        // endpoints: here n comes before o, d and p, while counsellingLinks passes n last.
        ServiceClient.createService(ApiInterface::class.java).paymentSales(
            request.clids,
            request.sids,
            request.pids,
            request.purchasers,
            request.paymentInfo,
            request.sellers,
            request.sellerInfo,
            request.rv,
            request.rva,
            request.rt,
            request.lsut,
            request.s,
            request.n,
            request.o,
            request.d,
            request.p
        )
            .enqueue(
                PaymentSalesCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Loads counselling messages. request.q comes first, then the id filters ids, clids and fuids,
     * then rt, s and the paging fields.
     */
    override fun requestCounsellingMessages(
        request: CounsellingMessagesRequest,
        onSuccess: (CounsellingMessagesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // These ten arguments are positional again, so they must line up with the parameters of
        // counsellingMessages in ApiInterface. Adding a field to the request means adding it here
        // at the matching position.
        ServiceClient.createService(ApiInterface::class.java)
            .counsellingMessages(
                request.q,
                request.ids,
                request.clids,
                request.fuids,
                request.rt,
                request.s,
                request.o,
                request.d,
                request.p,
                request.n
            )
            .enqueue(
                CounsellingMessagesCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Sends the whole ConfirmCounsellingMessagesRequest as params, so the request class itself
     * decides what the endpoint receives.
     */
    override fun requestConfirmCounsellingMessages(
        request: ConfirmCounsellingMessagesRequest,
        onSuccess: (ConfirmCounsellingMessagesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .confirmCounsellingMessages(params = request)
            .enqueue(
                ConfirmCounsellingMessagesCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Cancels a session by sending the whole CancelCounsellingSessionRequest as params. The
     * callback is built on one line but gets onSuccess and onFailure by name, like the others.
     */
    override fun requestCancelCounselingSession(
        request: CancelCounsellingSessionRequest,
        onSuccess: (CancelCounsellingSessionResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .cancelCounsellingSession(params = request)
            .enqueue(CancelCounselingSessionCallback(onSuccess = onSuccess, onFailure = onFailure))
    }

    /**
     * Takes no request object, and latestPreCounsellingQuestionnaire is called with no arguments.
     */
    override fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        ServiceClient.createService(MainApiInterface::class.java).latestPreCounsellingQuestionnaire()
            .enqueue(
                LatestPreCounsellingQuestionnaireCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Has the same shape as the pre-counselling method above, but calls
     * latestPreCoachingQuestionnaire and reports through its own callback and response type.
     */
    override fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        ServiceClient.createService(MainApiInterface::class.java).latestPreCoachingQuestionnaire()
            .enqueue(
                LatestPreCoachingQuestionnaireCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Looks up question associations with nineteen fields from
     * QuestionnaireQuestionAssociationsRequest.
     */
    override fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Named arguments bind each request field to the parameter of the same name, so the order
        // below can change without effect. Renaming a parameter in MainApiInterface needs the
        // matching name changed here.
        ServiceClient.createService(MainApiInterface::class.java)
            .questionnaireQuestionAssociations(
                ids = request.ids,
                qids = request.qids,
                qidcomps = request.qidcomps,
                qvl = request.qvl,
                qvu = request.qvu,
                qqids = request.qqids,
                qqidcomps = request.qqidcomps,
                qqvl = request.qqvl,
                qqvu = request.qqvu,
                rt = request.rt,
                lsut = request.lsut,
                on = request.on,
                s = request.s,
                n = request.n,
                o = request.o,
                d = request.d,
                p = request.p,
                ua = request.ua,
                uid = request.uid
            )
            .enqueue(
                QuestionnaireQuestionAssociationsCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Reads a private contact by id and clid, both taken from PrivateContactRequest and passed by
     * name.
     */
    override fun requestPrivateContact(
        request: PrivateContactRequest,
        onSuccess: (PrivateContactResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .privateContact(id = request.id, clid = request.clid)
            .enqueue(PrivateContactCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Asks CounselingApiInterface for a virtual phone number using six request fields passed by
     * name. The result reaches onSuccess as a GetVirtualPhoneNumberResponse through
     * VirtualPhoneNumberCallback.
     */
    override fun requestVirtualPhoneNumber(
        request: GetVirtualPhoneNumberRequest,
        onSuccess: (GetVirtualPhoneNumberResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .getVirtualPhoneNumber(
                type = request.type,
                privateContactId = request.privateContactId,
                userId = request.userId,
                clid = request.clid,
                csid = request.csid,
                pn = request.pn
            )
            .enqueue(
                VirtualPhoneNumberCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Requests GetPsyCheckStatus with a raw string map, so the caller supplies every key.
     */
    override fun requestGetPsyCheckStatus(
        request: HashMap<String, String>,
        onSuccess: (GetPsyCheckStatusResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // GetPsyCheckStatusCallback is also constructed with notSuccess. It therefore holds a
        // handler for ErrorResponse values besides the string-based onFailure.
        ServiceClient.createService(CounselingApiInterface::class.java)
            .getPsyCheckStatus(request)
            .enqueue(
                GetPsyCheckStatusCallback(
                    onSuccess = onSuccess,
                    notSuccess = notSuccess,
                    onFailure = onFailure
                )
            )
    }

    /**
     * Fetches external resources filtered by clids and type. It passes, by name, the same o, d, p
     * and n fields that the list requests above pass by position.
     */
    override fun requestExternalResources(
        request: ExternalResourcesRequest,
        onSuccess: (ExternalResourcesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .externalResources(
                clids = request.clids,
                type = request.type,
                o = request.o,
                d = request.d,
                p = request.p,
                n = request.n
            )
            .enqueue(ExternalResourcesCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Sends a raw map to interpretResultRequest on ApiInterface. As with the other map-based
     * methods, the key names are the caller's responsibility.
     */
    override fun requestInterpretResult(
        request: HashMap<String, String>,
        onSuccess: (InterpretResultResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java).interpretResultRequest(request)
            .enqueue(InterpretResultCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Sends a raw map to interpretStatusRequest. Like requestInterpretResult above, it goes
     * through ApiInterface rather than CounselingApiInterface.
     */
    override fun requestInterpretCheckStatus(
        request: HashMap<String, String>,
        onSuccess: (InterpretStatusResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java).interpretStatusRequest(request)
            .enqueue(InterpretCheckStatusCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Sends the whole ShareInterpretCounsellingRequest as params and reports through
     * ShareInterpretCounsellingCallback.
     */
    override fun requestShareInterpretCounselling(
        request: ShareInterpretCounsellingRequest,
        onSuccess: (ShareInterpretCounsellingResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .shareInterpretCounselling(params = request)
            .enqueue(ShareInterpretCounsellingCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * The plain String request is passed as the paymentSaleAssociationId. The answer arrives
     * through CheckReviewAlreadyExistsCallback as a PopupInfoResponse, not as a yes/no value.
     */
    override fun requestCheckReviewAlreadyExists(
        request: String,
        onSuccess: (PopupInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .checkReviewAlreadyExists(paymentSaleAssociationId = request)
            .enqueue(CheckReviewAlreadyExistsCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * The plain String request is passed as the counsellingSessionId used to look up payment sales
     * for review.
     */
    override fun requestPaymentSalesForReview(
        request: String,
        onSuccess: (PaymentSalesForReviewResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .paymentSalesForReview(counsellingSessionId = request)
            .enqueue(PaymentSalesForReviewCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Fetches counselors through FindProApiInterface, passing a null id on as is.
     */
    override fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(FindProApiInterface::class.java)
            .counselors(id = id)
            .enqueue(CounselorsCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Sends the whole GetPsytestResultUrlRequest as params and delivers a
     * GetPsytestResultUrlResponse.
     */
    override fun requestGetPsytestResultUrl(
        request: GetPsytestResultUrlRequest,
        onSuccess: (GetPsytestResultUrlResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .getPsytestResultUrl(params = request)
            .enqueue(GetPsytestResultUrlCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Fetches a link announcement using only counsellingLinkId from the request.
     * requestCounsellingLinkAnnouncementSuspending below goes through this method, so changes to
     * the callback wiring here affect both.
     */
    override fun requestCounsellingLinkAnnouncement(
        request: CounsellingLinkAnnouncementRequest,
        onSuccess: (CounsellingLinkAnnouncementResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .counsellingLinkAnnouncement(
                counsellingLinkId = request.counsellingLinkId
            )
            .enqueue(CounsellingLinkAnnouncementCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Turns the callback request above into a suspending call. suspendCancellableCoroutine
     * suspends the coroutine and gives this block its continuation, which is wrapped in three
     * handler objects, one for each handler slot. The coroutine stays suspended until one of them
     * resumes it, and the value it resumes with, possibly null, becomes the AnnouncementData
     * result. A continuation may be resumed only once, so at most one of the handlers may resume
     * it.
     */
    override suspend fun requestCounsellingLinkAnnouncementSuspending(
        request: CounsellingLinkAnnouncementRequest
    ): AnnouncementData? = suspendCancellableCoroutine { continuation ->
        requestCounsellingLinkAnnouncement(
            request = request,
            onSuccess = AnnouncementSuccessCallback(continuation),
            notSuccess = AnnouncementErrorCallback(continuation),
            onFailure = AnnouncementFailureCallback(continuation)
        )
    }

    /**
     * Sends the whole GetUploadedFileInfoRequest as params and reports through
     * GetUploadedFileInfoCallback.
     */
    override fun requestGetUploadedFileInfo(
        request: GetUploadedFileInfoRequest,
        onSuccess: (GetUploadedFileInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .getUploadedFileInfo(params = request)
            .enqueue(GetUploadedFileInfoCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Looks up the benefit band for a seller and sale template through MainApiInterface.
     * EapPartnerBenefitBandCallback is imported from the findpro repository package, unlike the
     * other callbacks here, which are used without an import and so resolve to this package.
     */
    override fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient.createService(MainApiInterface::class.java)
            .eapPartnerBenefitBand(
                sellerId = request.sellerId,
                saleTemplateId = request.saleTemplateId
            )
            .enqueue(EapPartnerBenefitBandCallback(
                onSuccess = onSuccess,
                onFailure = onFailure
            ))
    }

    /**
     * Requests v2 sale-template sellers through FindProApiInterface with twelve fields from
     * V2SaleTemplateSellersRequest.
     */
    override fun requestV2SaleTemplateSellers(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // All twelve arguments are named, so they bind by parameter name and not by position. The
        // result is reported through V2SaleTemplateSellersCallback.
        ServiceClient.createService(FindProApiInterface::class.java).v2SaleTemplateSellers(
            sellerId = request.sellerId,
            pkg = request.pkg,
            vc = request.vc,
            vd = request.vd,
            tlc = request.tlc,
            tc = request.tc,
            onGroup = request.onGroup,
            offGroup = request.offGroup,
            sessionTime = request.sessionTime,
            isEapBenefit = request.isEapBenefit,
            saleTemplateFlagType = request.saleTemplateFlagType,
            oc = request.oc
        ).enqueue(
            V2SaleTemplateSellersCallback(
            onSuccess = onSuccess,
            onFailure = onFailure
            )
        )
    }
}
