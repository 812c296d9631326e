/*
 * Implements MyCouponSelectRepository by copying each request object's fields one to one into a
 * Retrofit service method and enqueuing the resulting call. Each method asks ServiceClient for the
 * service interface, sends the call asynchronously and returns before any response arrives, so
 * callers see results only through the lambdas handed to RetrofitCallback. No state is kept
 * between calls, so the two methods are independent and can be called in any order.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CouponTargetSellersRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CouponTargetSellersResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

class MyCouponSelectRepositoryImpl : MyCouponSelectRepository {

    /**
     * Maps each field of V2CounselorsRequest to the v2Counselors parameter of the same name. A
     * field added to the request reaches the server only if it is also added to this call and to
     * FindProApiInterface.
     */
    override fun findProList(request: V2CounselorsRequest, onSuccess: (V2CounselorsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(FindProApiInterface::class.java)
            .v2Counselors(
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
                partnerId = request.partnerId
            ).enqueue(object : RetrofitCallback<V2CounselorsResponse>(onSuccess, onFailure) {
                // Both overrides only call super, so RetrofitCallback alone decides how a response
                // or a transport failure is routed to onSuccess or onFailure.
                override fun onResponse(call: Call<V2CounselorsResponse>, response: Response<V2CounselorsResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<V2CounselorsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Follows the same pattern against MainApiInterface. sellerIds, couponIds and the short-named
     * fields are passed through as given, with no defaults, checks or paging logic in this class.
     */
    override fun requestCouponTargetSellers(request: CouponTargetSellersRequest, onSuccess: (CouponTargetSellersResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(MainApiInterface::class.java).couponTargetSellers(
            sellerIds = request.sellerIds,
            couponIds = request.couponIds,
            rt = request.rt,
            lsut = request.lsut,
            o = request.o,
            d = request.d,
            p = request.p,
            n = request.n
        ).enqueue(object : RetrofitCallback<CouponTargetSellersResponse>(onSuccess, onFailure) {
            // Adds nothing to RetrofitCallback's handling. Code placed here around the super call
            // would run for this endpoint only.
            override fun onResponse(call: Call<CouponTargetSellersResponse>, response: Response<CouponTargetSellersResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<CouponTargetSellersResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

}
