/*
 * Turns each profile-screen data need into one asynchronous HTTP call. Every method gets a service
 * from ServiceClient for one of three API interfaces. It copies the request object's fields into
 * that interface's method by name. It then enqueues the call with an anonymous RetrofitCallback
 * that wraps the caller's onSuccess and onFailure. The instance keeps no fields, so calls share no
 * state here and may be made in any order. Results reach the caller only through those callbacks.
 * The me request alone is routed through the shared RetrofitCallback.meQueue instead of its own
 * enqueue.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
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
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

/**
 * Implements ProProfileRepository with no constructor arguments and no fields, so every instance
 * behaves the same and one can be shared freely between callers.
 */
@StabilityInferred(parameters = 1)
class ProProfileRepositoryImpl : ProProfileRepository{
    /**
     * Fetches counselors for the given id, which may be null; the value is passed through
     * unchanged, so how a null is sent depends on how FindProApiInterface.counselors declares that
     * parameter.
     */
    override fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The service is obtained anew on each invocation; this class keeps none between calls.
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        // A new Call is built per invocation, which matters because a Retrofit Call may be
        // enqueued only once and must not be reused.
        val call = service.counselors(id = id)
        // The empty object body makes an anonymous subclass of RetrofitCallback fixed to
        // CounselorsResponse, with onSuccess and onFailure forwarded to it; the same pattern ends
        // each method below.
        call.enqueue(object :
            RetrofitCallback<CounselorsResponse>(onSuccess, onFailure) {})
    }

    /**
     * Copies the seven CareersRequest fields one to one into careers; nothing is checked or
     * defaulted here, so a field added to the request reaches the server only if it is also added
     * to this argument list.
     */
    override fun requestCareers(
        request: CareersRequest,
        onSuccess: (CareersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.careers(
            ids = request.ids,
            uids = request.uids,
            s = request.s,
            o = request.o,
            d = request.d,
            p = request.p,
            n = request.n
        )
        call.enqueue(object :
            RetrofitCallback<CareersResponse>(onSuccess, onFailure) {})
    }

    /**
     * Same shape as requestCareers plus rt and lsut; all nine EducationRequest fields are passed
     * unchanged to educations.
     */
    override fun requestEducations(
        request: EducationRequest,
        onSuccess: (EducationResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.educations(
            ids = request.ids,
            uids = request.uids,
            s = request.s,
            o = request.o,
            d = request.d,
            p = request.p,
            rt = request.rt,
            lsut = request.lsut,
            n = request.n
        )
        call.enqueue(object :
            RetrofitCallback<EducationResponse>(onSuccess, onFailure) {})
    }

    /**
     * Uses the v2 reviews endpoint with all fourteen V2CounselorReviewsRequest fields forwarded
     * unchanged; requestCounselorReview below reads a different request type and calls a different
     * endpoint.
     */
    override fun requestCounselorReviews(
        request: V2CounselorReviewsRequest,
        onSuccess: (V2CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.v2CounselorReviews(
            q = request.q,
            ids = request.ids,
            counids = request.counids,
            ruids = request.ruids,
            s = request.s,
            g = request.g,
            v = request.v,
            o = request.o,
            d = request.d,
            p = request.p,
            n = request.n,
            sInfo = request.sInfo,
            rec = request.rec,
            rt = request.rt
        )
        call.enqueue(object :
            RetrofitCallback<V2CounselorReviewsResponse>(onSuccess, onFailure) {})
    }

    /**
     * Requests simple schedules for the counselors named in cids, with s and n passed straight
     * through.
     */
    override fun requestCounselorSimpleSchedules(
        request: CounselorSimpleSchedulesRequest,
        onSuccess: (CounselorSimpleSchedulesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.counselorSimpleSchedules(
            cids = request.cids,
            s = request.s,
            n = request.n
        )
        call.enqueue(object :
            RetrofitCallback<CounselorSimpleSchedulesResponse>(onSuccess, onFailure) {})
    }

    override fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Uses ApiInterface rather than FindProApiInterface, since the me endpoint is declared
        // there.
        val service = ServiceClient.createService(ApiInterface::class.java)
        val call = service.me(
            token = request.token,
            strict = request.strict
        )
        // Unlike every other method here, the call and its callback are handed to the shared
        // RetrofitCallback.meQueue instead of being enqueued directly, so each me request from any
        // caller passes through that one queue object.
        RetrofitCallback.meQueue.enqueue(call, object :
            RetrofitCallback<MeResponse>(onSuccess, onFailure) {})
    }

    /**
     * Builds getExpertReviews from counselorId, n and the lastRegisteredTime, lastRating,
     * lastIsBest and nextIsBest values; these are copied as given, so the caller must supply
     * whatever values the endpoint expects.
     */
    override fun requestCounselorReview(
        request: CounselorReviewsRequest,
        onSuccess: (CounselorReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.getExpertReviews(
            n = request.n,
            counselorId = request.counselorId,
            lastRegisteredTime = request.lastRegisteredTime,
            lastRating = request.lastRating,
            lastIsBest = request.lastIsBest,
            nextIsBest = request.nextIsBest
        )
        call.enqueue(object :
            RetrofitCallback<CounselorReviewsResponse>(onSuccess, onFailure) {})
    }

    /**
     * Maps to directCounsellingCounselorSaleTemplateList, sending the id and the isEapBenefit flag
     * from the request.
     */
    override fun requestInstantSaleTemplateList(
        request: DirectCounsellingCounselorSaleTemplateListRequest,
        onSuccess: (DirectCounsellingCounselorSaleTemplateListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.directCounsellingCounselorSaleTemplateList(
            id = request.id,
            isEapBenefit = request.isEapBenefit
        )
        call.enqueue(object :
            RetrofitCallback<DirectCounsellingCounselorSaleTemplateListResponse>(onSuccess, onFailure) {})
    }

    /**
     * Takes no request object because the MainApiInterface endpoint it calls has no parameters, so
     * nothing sent by the client selects which questionnaire comes back.
     */
    override fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(MainApiInterface::class.java)
        val call = service.latestPreCounsellingQuestionnaire()
        call.enqueue(object :
            RetrofitCallback<LatestPreCounsellingQuestionnaireResponse>(onSuccess, onFailure) {})
    }

    /**
     * Mirrors requestLatestPreCounsellingQuestionnaire, but calls the coaching endpoint and
     * decodes into LatestPreCoachingQuestionnaireResponse.
     */
    override fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(MainApiInterface::class.java)
        val call = service.latestPreCoachingQuestionnaire()
        call.enqueue(object :
            RetrofitCallback<LatestPreCoachingQuestionnaireResponse>(onSuccess, onFailure) {})
    }

    override fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(MainApiInterface::class.java)

        // Forwards all nineteen fields of QuestionnaireQuestionAssociationsRequest by name; named
        // arguments bind each value to its own parameter, so this order need not match the
        // interface and a reordering cannot swap two fields of the same type.
        val call = service.questionnaireQuestionAssociations(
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
        call.enqueue(object :
            RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure) {})
    }

    /**
     * Unlike the other request methods it takes a bare String, with no request object around it.
     */
    override fun requestCheckHasPayment(
        request: String,
        onSuccess: (CheckHasPaymentResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(MainApiInterface::class.java)
        // The raw string argument is sent as the expert id.
        val call = service.checkHasPayment(expertId = request)
        call.enqueue(object :
            RetrofitCallback<CheckHasPaymentResponse>(onSuccess, onFailure) {})
    }

    /**
     * Reads counselorId and saleTemplateId from EtmsTherapyListRequest, and the reply is decoded
     * as CounsellorAvailableTimeListResponse, so callers receive the available-time list type
     * rather than a therapy-list type.
     */
    override fun requestEtmsTherapyList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        val call = service.requestEtmsTherapyList(
            counselorId = request.counselorId,
            saleTemplateId = request.saleTemplateId
        )
        call.enqueue(object :
            RetrofitCallback<CounsellorAvailableTimeListResponse>(onSuccess, onFailure) {})
    }
}
