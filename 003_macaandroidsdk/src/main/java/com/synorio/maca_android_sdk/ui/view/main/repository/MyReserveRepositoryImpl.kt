/*
 * Sends reservation, cancellation and counselor-list requests to remote endpoints, with one method
 * per endpoint. Each method asks ServiceClient for an implementation of the API interface that
 * owns the endpoint. It calls that endpoint with values read from the request object, or passes
 * the object or map itself, and enqueues the resulting Retrofit Call, so the method returns at
 * once and the outcome arrives later. Response handling goes through a RetrofitCallback built from
 * the caller's onSuccess and onFailure lambdas. The class holds no fields, so calls need no
 * particular order and may overlap.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.CounsellingReservedSessionsRequest
import com.synorio.maca_android_sdk.request.EtmsMyReservationListRequest
import com.synorio.maca_android_sdk.request.MyReservedCounsellingSessionsRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.CounsellingReservedSessionsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsMyCancelReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsReservationCancelResponse
import com.synorio.maca_android_sdk.response.MyReservedCounsellingSessionsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.counseling.api.CounselingApiInterface
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

import java.util.HashMap

import retrofit2.Call
import retrofit2.Response

/**
 * Keeps nothing between calls, so one instance can serve many outstanding requests, each with its
 * own callbacks.
 */
class MyReserveRepositoryImpl : MyReserveRepository {
    /**
     * Fetches reserved counseling sessions through MainApiInterface. The request's fields are
     * passed positionally, so their order here must match the parameter order of
     * counsellingReservedSessions; swapping two neighbouring fields of the same type would still
     * compile but would send the wrong values.
     */
    override fun requestCounsellingReservedSessions(
        request: CounsellingReservedSessionsRequest,
        onSuccess: (response: CounsellingReservedSessionsResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit) {

        // The call is only enqueued, not executed here, so this method returns before any network
        // result exists; callers must react inside onSuccess or onFailure, not after this method
        // returns.
        ServiceClient.createService(MainApiInterface::class.java)
            .counsellingReservedSessions(request.page, request.tfl, request.n, request.o, request.ct,
                request.clids, request.sellerInfo, request.s, request.d)
            .enqueue(object : RetrofitCallback<CounsellingReservedSessionsResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<CounsellingReservedSessionsResponse>,
                    response: Response<CounsellingReservedSessionsResponse>
                ) {
                    // Calling straight through to super keeps whatever RetrofitCallback does with
                    // the response, using the onSuccess and onFailure given to its constructor;
                    // handling specific to this endpoint would have to go around this call.
                    super.onResponse(call, response)
                }

                // Retrofit reports transport problems here, such as no connection or a timeout,
                // and also errors while converting the body; HTTP error status codes do not come
                // here and still arrive in onResponse.
                override fun onFailure(call: Call<CounsellingReservedSessionsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Lists the user's reserved sessions via MainApiInterface, using the same enqueue-and-return
     * pattern with its own positional list of six request values, starting with request.status.
     */
    override fun requestMyReservedCounsellingSessions(
        request: MyReservedCounsellingSessionsRequest,
        onSuccess: (response: MyReservedCounsellingSessionsResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit) {

        ServiceClient.createService(MainApiInterface::class.java)
            .myReservedCounsellingSessions(request.status, request.tfl, request.o, request.d, request.lastTimeFrom,
                request.n)
            .enqueue(object : RetrofitCallback<MyReservedCounsellingSessionsResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<MyReservedCounsellingSessionsResponse>,
                    response: Response<MyReservedCounsellingSessionsResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<MyReservedCounsellingSessionsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Cancels a counseling session through CounselingApiInterface. The whole request object is
     * passed to etmsCancelCounsellingSession instead of picked fields, so adding a field to
     * CancelCounsellingSessionRequest needs no change in this method.
     */
    override fun requestCancelCounselingSession(
        request: CancelCounsellingSessionRequest,
        onSuccess: (response: CancelCounsellingSessionResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit) {
        ServiceClient.createService(CounselingApiInterface::class.java)
            .etmsCancelCounsellingSession(request)
            .enqueue(object : RetrofitCallback<CancelCounsellingSessionResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<CancelCounsellingSessionResponse>,
                    response: Response<CancelCounsellingSessionResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<CancelCounsellingSessionResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Loads the counselor list through FindProApiInterface with the same callback pattern as the
     * other methods.
     */
    override fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (response: V2CounselorsResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit) {
        // All twenty-eight filter, sorting and paging values go positionally to v2Counselors.
        // Adding or removing a filter means editing V2CounselorsRequest, this argument list and
        // the interface method together, and keeping this list in the interface's parameter order.
        ServiceClient.createService(FindProApiInterface::class.java)
            .v2Counselors(request.counselorType, request.showRecommend, request.schGender, request.schVoiceYn,
                request.schVideoYn, request.schChatYn, request.schFaceYn, request.schGroupYn, request.schSituation,
                request.schSymptom, request.schCoachingField, request.schWeekdaysYn, request.schWeekendsYn,
                request.schInstantYn, request.schNewYn, request.sortingName, request.sortingValue, request.page,
                request.seqGroupId, request.n, request.couponId, request.search, request.schGrade,
                request.schIsMonthlyExpert, request.schIsGreat, request.etmsTimeFrom, request.saleTemplateId,
                request.partnerId)
            .enqueue(object : RetrofitCallback<V2CounselorsResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<V2CounselorsResponse>,
                    response: Response<V2CounselorsResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<V2CounselorsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    //예약현황
    override fun requestEtmsMyReservationList(
        request: EtmsMyReservationListRequest,
        onSuccess: (response: EtmsMyReservationListResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit
    ) {
        // Only page, limit and counselorId are read from the request; the previous-list and
        // cancelled-list methods below send the same three fields to their own endpoints.
        ServiceClient.createService(ApiInterface::class.java)
            .etmsMyReservationListRequest(request.page, request.limit, request.counselorId)
            .enqueue(object : RetrofitCallback<EtmsMyReservationListResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<EtmsMyReservationListResponse>,
                    response: Response<EtmsMyReservationListResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<EtmsMyReservationListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Uses the same request and response types as requestEtmsMyReservationList, and only the
     * endpoint differs, so a caller can reuse one onSuccess handler for both lists.
     */
    override fun requestEtmsMyPreviousList(
        request: EtmsMyReservationListRequest,
        onSuccess: (response: EtmsMyReservationListResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java)
            .etmsMyPreviousListRequest(request.page, request.limit, request.counselorId)
            .enqueue(object : RetrofitCallback<EtmsMyReservationListResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<EtmsMyReservationListResponse>,
                    response: Response<EtmsMyReservationListResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<EtmsMyReservationListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Also takes EtmsMyReservationListRequest but returns EtmsMyCancelReservationListResponse, so
     * the onSuccess written for the other two lists does not fit here.
     */
    override fun requestEtmsMyCancelList(
        request: EtmsMyReservationListRequest,
        onSuccess: (response: EtmsMyCancelReservationListResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java)
            .etmsMyCancelListRequest(request.page, request.limit, request.counselorId)
            .enqueue(object : RetrofitCallback<EtmsMyCancelReservationListResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<EtmsMyCancelReservationListResponse>,
                    response: Response<EtmsMyCancelReservationListResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<EtmsMyCancelReservationListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })

    }

    /**
     * Cancels a reservation. The parameters arrive as a HashMap<String, String> and are passed to
     * the endpoint unchanged, so the caller alone decides which keys are present; nothing in this
     * method checks, adds or removes keys.
     */
    override fun requestEtmsMyReservationCancel(
        request: HashMap<String, String>,
        onSuccess: (response: EtmsReservationCancelResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java)
            .etmsMyReservationCancelRequest(request)
            .enqueue(object : RetrofitCallback<EtmsReservationCancelResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<EtmsReservationCancelResponse>,
                    response: Response<EtmsReservationCancelResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<EtmsReservationCancelResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Takes the same map shape and returns the same EtmsReservationCancelResponse as the cancel
     * call, but goes to etmsMyReservationCancelCheckRequest. This class does not enforce any order
     * between the check and the cancel, so a caller that needs the check first must sequence the
     * two itself, for example by starting the cancel from this method's onSuccess.
     */
    override fun requestEtmsMyReservationCancelCheck(
        request: HashMap<String, String>,
        onSuccess: (response: EtmsReservationCancelResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (onFailure: String) -> Unit
    ) {
        ServiceClient.createService(ApiInterface::class.java)
            .etmsMyReservationCancelCheckRequest(request)
            .enqueue(object : RetrofitCallback<EtmsReservationCancelResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<EtmsReservationCancelResponse>,
                    response: Response<EtmsReservationCancelResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<EtmsReservationCancelResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
