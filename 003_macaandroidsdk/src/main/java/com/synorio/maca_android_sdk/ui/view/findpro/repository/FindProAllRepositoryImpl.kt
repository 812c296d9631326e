/*
 * Forwards each find-pro request to a Retrofit endpoint and reports the outcome through lambdas
 * supplied by the caller. Every method follows one path. It obtains a service interface from
 * ServiceClient, copies the request object's fields into the endpoint's named arguments, and
 * enqueues the call with an anonymous RetrofitCallback built from onSuccess and onFailure. The
 * class holds no state of its own, so the methods need no particular call order. Each method
 * returns as soon as its call is enqueued, and the result arrives later through the callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.GetSaleTemplateGroupRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.CheckHasPaymentResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetSaleTemplateGroupResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

import retrofit2.Call
import retrofit2.Response

/**
 * Each override invokes its service method anew and so builds a fresh Call. Calling a method twice
 * sends two requests rather than reusing an earlier Call.
 */
class FindProAllRepositoryImpl : FindProAllRepository {

    /**
     * Uses the general ApiInterface rather than FindProApiInterface. The seven BannersRequest
     * fields map one-to-one onto the banners arguments of the same names.
     */
    override fun requestBanners(
        request: BannersRequest,
        onSuccess: (BannersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit

    ) {
        // A service is requested from ServiceClient on every call, and nothing in this class keeps
        // it between calls.
        val service = ServiceClient.createService(ApiInterface::class.java)
        // enqueue sends the request asynchronously, so this method returns before onSuccess or
        // onFailure can run.
        service.banners(
            app = request.app,
            w = request.w,
            h = request.h,
            n = request.n,
            ex = request.ex,
            exBan = request.exBan,
            type = request.type
        ).enqueue(object : RetrofitCallback<BannersResponse>(
            onSuccess = onSuccess,
            onFailure = onFailure
        ) {
            // Delegates straight to RetrofitCallback.onResponse, so that class decides which
            // responses count as success and reach onSuccess, not this repository.
            override fun onResponse(
                call: Call<BannersResponse>,
                response: Response<BannersResponse>
            ) {
                super.onResponse(call, response)
            }

            // Transport errors and cancellation arrive here and are passed up unchanged to
            // RetrofitCallback, which holds the (String) -> Unit onFailure lambda.
            override fun onFailure(call: Call<BannersResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Sends all 28 V2CounselorsRequest fields to v2Counselors through FindProApiInterface. They
     * are passed by name, so argument order does not matter, but a field added to the request
     * reaches the endpoint only once it is wired in here.
     * FindProSearchRepositoryImpl.requestProList repeats the same mapping.
     */
    override fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        // Values are copied without change or validation, so any filter and sort meaning lies in
        // the request values and the endpoint.
        service.v2Counselors(
            counselorType = request.counselorType,
            showRecommend = request.showRecommend,
            schGender = request.schGender,
            schVoiceYn = request.schVoiceYn,
            schVideoYn = request.schVideoYn,
            schChatYn = request.schChatYn,
            schFaceYn = request.schFaceYn,
            schGroupYn = request.schGroupYn,
            schSituation = request.schSituation,
            schSymptom = request.schSymptom,
            schCoachingField = request.schCoachingField,
            schWeekdaysYn = request.schWeekdaysYn,
            schWeekendsYn = request.schWeekendsYn,
            schInstantYn = request.schInstantYn,
            schNewYn = request.schNewYn,
            sortingName = request.sortingName,
            sortingValue = request.sortingValue,
            page = request.page,
            seqGroupId = request.seqGroupId,
            n = request.n,
            couponId = request.couponId,
            search = request.search,
            schGrade = request.schGrade,
            schIsMonthlyExpert = request.schIsMonthlyExpert,
            schIsGreat = request.schIsGreat,
            etmsTimeFrom = request.etmsTimeFrom,
            saleTemplateId = request.saleTemplateId,
            partnerId = request.partnerId,
        ).enqueue(object : RetrofitCallback<V2CounselorsResponse>(
            onSuccess = onSuccess,
            onFailure = onFailure
        ) {
            // Same pass-through as in requestBanners, so outcome handling is RetrofitCallback's.
            override fun onResponse(
                call: Call<V2CounselorsResponse>,
                response: Response<V2CounselorsResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(
                call: Call<V2CounselorsResponse>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * The request's sch-prefixed fields go out as the group list's query parameters.
     */
    override fun saleTemplateGroupList(
        request: GetSaleTemplateGroupRequest,
        onSuccess: (GetSaleTemplateGroupResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // request.page is sent alongside the four sch-prefixed fields, and together they are
        // everything groupList receives.
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        service.groupList(
            page = request.page,
            schGroupSubjects = request.schGroupSubjects,
            schGroupTypes = request.schGroupTypes,
            schOnOff = request.schOnOff,
            schSession = request.schSession
        ).enqueue(object : RetrofitCallback<GetSaleTemplateGroupResponse>(
            onSuccess = onSuccess,
            onFailure = onFailure
        ) {
            override fun onResponse(
                call: Call<GetSaleTemplateGroupResponse>,
                response: Response<GetSaleTemplateGroupResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(
                call: Call<GetSaleTemplateGroupResponse>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Takes no request object. interpretCounsellings is called with no arguments, so nothing from
     * the caller shapes the query.
     */
    override fun interpretCounsellingList(
        onSuccess: (InterpretCounsellingsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        // onSuccess and onFailure are passed positionally here. They bind by the order of the
        // RetrofitCallback constructor's parameters, not by name as in the methods above.
        service.interpretCounsellings()
            .enqueue(object : RetrofitCallback<InterpretCounsellingsResponse>(
                onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<InterpretCounsellingsResponse>,
                    response: Response<InterpretCounsellingsResponse>,
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<InterpretCounsellingsResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Sends saleTemplateFlagType together with page and limit, and these three are all the
     * endpoint is given.
     */
    override fun requestDirectCounsellingCounselorList(
        request: DirectCounsellingCounselorListRequest,
        onSuccess: (DirectCounsellingCounselorListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        service.directCounsellingCounselorList(
            saleTemplateFlagType = request.saleTemplateFlagType,
            page = request.page,
            limit = request.limit
        ).enqueue(object : RetrofitCallback<DirectCounsellingCounselorListResponse>(
            onSuccess, onFailure) {
            override fun onResponse(
                call: Call<DirectCounsellingCounselorListResponse>,
                response: Response<DirectCounsellingCounselorListResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(
                call: Call<DirectCounsellingCounselorListResponse>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }

        })
    }

    /**
     * The request String is sent as the expert id of checkHasPayment. No other field is read.
     */
    override fun requestCheckHasPayment(
        request: String,
        onSuccess: (CheckHasPaymentResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // checkHasPayment is defined on MainApiInterface rather than FindProApiInterface, so a
        // change to its signature is made in that interface.
        val service = ServiceClient.createService(MainApiInterface::class.java)
        service.checkHasPayment(
            expertId = request)
            .enqueue(object : RetrofitCallback<CheckHasPaymentResponse>(
                onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<CheckHasPaymentResponse>,
                    response: Response<CheckHasPaymentResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<CheckHasPaymentResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }

            })
    }

    /**
     * Also goes through MainApiInterface and sends only the request's sellerId and saleTemplateId.
     */
    override fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(MainApiInterface::class.java)
        service.eapPartnerBenefitBand(
            sellerId = request.sellerId,
            saleTemplateId = request.saleTemplateId
        ).enqueue(object : RetrofitCallback<EapPartnerBenefitBandResponse>(
            onSuccess, onFailure) {
            override fun onResponse(
                call: Call<EapPartnerBenefitBandResponse>,
                response: Response<EapPartnerBenefitBandResponse>
            ) {
                super.onResponse(call, response)
            }

            // Passed up unchanged, as in the other methods, so failures reach onFailure through
            // RetrofitCallback.
            override fun onFailure(
                call: Call<EapPartnerBenefitBandResponse>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }

        })
    }
}
