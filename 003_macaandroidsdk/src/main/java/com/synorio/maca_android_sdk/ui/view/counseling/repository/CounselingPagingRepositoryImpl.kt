/*
 * Turns counselling-link and counselor-list requests into Retrofit calls and hands the outcome
 * back through caller-supplied lambdas. Each method builds a service proxy with
 * ServiceClient.createService, spreads the request object's fields into the API method's
 * positional parameters, and enqueues the call, so the method returns at once and the result
 * arrives later. The anonymous RetrofitCallback subclasses only forward to the base class, so how
 * responses and errors become onSuccess or onFailure calls is decided there.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

import retrofit2.Call
import retrofit2.Response

class CounselingPagingRepositoryImpl : CounselingPagingRepository {

    override fun requestCounsellingLinks(
        request: CounsellingLinksRequest,
        onSuccess: (response: CounsellingLinksResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    ) {
        // Arguments are positional, so their order must match the counsellingLinks declaration in
        // ApiInterface exactly; swapping two fields of the same type still compiles but sends the
        // wrong values.
        ServiceClient.createService(ApiInterface::class.java).counsellingLinks(request.ids, request.s, request.rt, request.lsut, request.lmrt, request.o, request.d, request.p, request.n)
            .enqueue(object : RetrofitCallback<CounsellingLinksResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
                // Both overrides only call super, so they keep RetrofitCallback's handling
                // unchanged; any handling specific to this endpoint would go in these bodies.
                override fun onResponse(call: Call<CounsellingLinksResponse>, response: Response<CounsellingLinksResponse>) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<CounsellingLinksResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }

            })
    }

    /**
     * Same pattern as requestCounsellingLinks, but it builds its proxy from FindProApiInterface
     * and calls v2Counselors.
     */
    override fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (response: V2CounselorsResponse) -> Unit,
        notSuccess: (error: ErrorResponse) -> Unit,
        onFailure: (t: String) -> Unit
    ) {
        // The long filter list is passed by position to v2Counselors, so adding or reordering a
        // field in V2CounselorsRequest needs the same change here and in the API declaration;
        // neighbouring parameters of the same type would still compile if mismatched.
        ServiceClient.createService(FindProApiInterface::class.java).v2Counselors(request.counselorType, request.showRecommend,request.schGender, request.schVoiceYn, request.schVideoYn, request.schChatYn, request.schFaceYn,
            request.schGroupYn, request.schSituation, request.schSymptom,request.schCoachingField, request.schWeekdaysYn, request.schWeekendsYn, request.schInstantYn, request.schNewYn,request.sortingName, request.sortingValue, request.page,
            request.seqGroupId, request.n, request.couponId, request.search,request.schGrade, request.schIsMonthlyExpert, request.schIsGreat, request.etmsTimeFrom, request.saleTemplateId, request.partnerId).enqueue(object: RetrofitCallback<V2CounselorsResponse>(
            onSuccess = onSuccess,
            onFailure = onFailure
        ) {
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
}
