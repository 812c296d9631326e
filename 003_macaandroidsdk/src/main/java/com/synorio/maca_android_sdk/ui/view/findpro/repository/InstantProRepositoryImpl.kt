/*
 * Implements InstantProRepository by turning each request object into an asynchronous Retrofit
 * call on FindProApiInterface. Each method gets the interface from ServiceClient.createService and
 * copies the request's fields into the call's arguments. It then enqueues the call with an
 * anonymous RetrofitCallback built from the caller's onSuccess and onFailure lambdas. The
 * overridden callback methods only call super, so RetrofitCallback decides how a response is
 * handled and which lambda fires. Because enqueue is asynchronous, each method returns before any
 * callback runs.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorUnlockListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorUnlockListResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no fields, and it calls ServiceClient.createService anew in every method.
 */
class InstantProRepositoryImpl : InstantProRepository {
    /**
     * Passes 28 fields of V2CounselorsRequest to the v2Counselors endpoint, including paging,
     * sorting and filter values.
     */
    override fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Named arguments bind each value by name, so this order need not match the v2Counselors
        // declaration. A field added to V2CounselorsRequest reaches the call only if it is also
        // added to v2Counselors and to this argument list.
        ServiceClient.createService(FindProApiInterface::class.java)
            .v2Counselors(counselorType = request.counselorType,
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
            ).enqueue(object : RetrofitCallback<V2CounselorsResponse>(onSuccess, onFailure) {
                // Only delegates to super. RetrofitCallback turns the Response into an onSuccess
                // call, so any per-endpoint response handling would have to be added here.
                override fun onResponse(call: Call<V2CounselorsResponse>, response: Response<V2CounselorsResponse>) {
                    super.onResponse(call, response)
                }
                // A failed call reaches here as a Throwable, and super receives it unchanged to
                // drive the onFailure lambda.
                override fun onFailure(call: Call<V2CounselorsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Asks for one page of the direct-counselling counselor list, with the size set by the
     * request's limit.
     */
    override fun requestDirectCounsellingCounselorList(
        request: DirectCounsellingCounselorListRequest,
        onSuccess: (DirectCounsellingCounselorListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // These arguments are positional, so they must follow the parameter order of
        // directCounsellingCounselorList. If page and limit share a type, swapping them would
        // still compile but would ask for the wrong page.
        ServiceClient.createService(FindProApiInterface::class.java)
            .directCounsellingCounselorList(request.saleTemplateFlagType, request.page, request.limit)
            .enqueue(object : RetrofitCallback<DirectCounsellingCounselorListResponse>(onSuccess, onFailure) {
                // Same pass-through as in findProList. Response handling lives in
                // RetrofitCallback.
                override fun onResponse(call: Call<DirectCounsellingCounselorListResponse>, response: Response<DirectCounsellingCounselorListResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<DirectCounsellingCounselorListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Same shape as requestDirectCounsellingCounselorList, but it calls the unlock-list endpoint
     * and yields DirectCounsellingCounselorUnlockListResponse.
     */
    override fun requestDirectCounsellingCounselorUnlockList(
        request: DirectCounsellingCounselorUnlockListRequest,
        onSuccess: (DirectCounsellingCounselorUnlockListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // These are also positional: saleTemplateFlagType, page and limit must keep the order
        // declared on directCounsellingCounselorUnlockList.
        ServiceClient.createService(FindProApiInterface::class.java)
            .directCounsellingCounselorUnlockList(request.saleTemplateFlagType, request.page, request.limit)
            .enqueue(object : RetrofitCallback<DirectCounsellingCounselorUnlockListResponse>(onSuccess, onFailure) {
                // Delegates to RetrofitCallback exactly as the other two methods do.
                override fun onResponse(call: Call<DirectCounsellingCounselorUnlockListResponse>, response: Response<DirectCounsellingCounselorUnlockListResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<DirectCounsellingCounselorUnlockListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
