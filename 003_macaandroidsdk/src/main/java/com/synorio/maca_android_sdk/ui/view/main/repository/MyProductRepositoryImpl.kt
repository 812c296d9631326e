/*
 * Implements MyProductRepository by forwarding four request types to three Retrofit service
 * interfaces: counselor search through FindProApiInterface, payment-sale and unified voucher lists
 * through ApiInterface, and external resources through CounselingApiInterface. Every method copies
 * the request's fields into the matching service method, enqueues the call and returns at once.
 * Each callback object is built from all three of the caller's lambdas, so RetrofitCallback is
 * given the success, error-response and failure handlers together. The class holds no state, so
 * its methods are independent of one another.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.EtmsPaymentSaleListRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.UnifiedVoucherListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleListResponse
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.UnifiedVoucherListResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.counseling.api.CounselingApiInterface
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import retrofit2.Call
import retrofit2.Response

class MyProductRepositoryImpl : MyProductRepository {

    /**
     * Builds the same v2Counselors call as the coupon-select repository, field for field. The two
     * copies must be edited together when the request or the API changes.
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
            ).enqueue(object : RetrofitCallback<V2CounselorsResponse>(onSuccess, onFailure, notSuccess) {
                // Callback arguments go in the order onSuccess, onFailure, notSuccess, which
                // differs from this method's parameter order. Every enqueue in this class follows
                // that order.
                override fun onResponse(call: Call<V2CounselorsResponse>, response: Response<V2CounselorsResponse>) {
                    super.onResponse(call, response)
                }
                // Transport failures such as a lost connection or a timeout arrive here from
                // Retrofit rather than through onResponse, and are left to RetrofitCallback.
                override fun onFailure(call: Call<V2CounselorsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Sends type, page, limit and counselorId to etmsPaymentSaleListRequest. Page and limit are
     * forwarded unchanged, so any paging bounds are whatever the caller put in the request.
     */
    override fun requestEtmsPaymentSales(request: EtmsPaymentSaleListRequest, onSuccess: (EtmsPaymentSaleListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(ApiInterface::class.java)
            .etmsPaymentSaleListRequest(
                type = request.type,
                page = request.page,
                limit = request.limit,
                counselorId = request.counselorId
            ).enqueue(object : RetrofitCallback<EtmsPaymentSaleListResponse>(onSuccess, onFailure, notSuccess) {
                // Delegates the Response, including its HTTP status and body, to RetrofitCallback
                // without inspecting it here.
                override fun onResponse(call: Call<EtmsPaymentSaleListResponse>, response: Response<EtmsPaymentSaleListResponse>) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<EtmsPaymentSaleListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Queries CounselingApiInterface.externalResources with clids and type plus the o, d, p and n
     * fields, each passed exactly as held in the request.
     */
    override fun requestExternalResources(request: ExternalResourcesRequest, onSuccess: (ExternalResourcesResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(CounselingApiInterface::class.java).externalResources(
            clids = request.clids,
            type = request.type,
            o = request.o,
            d = request.d,
            p = request.p,
            n = request.n
        ).enqueue(object : RetrofitCallback<ExternalResourcesResponse>(onSuccess, onFailure, notSuccess) {
            // Uses the same delegation as above; nothing is checked on the
            // ExternalResourcesResponse here.
            override fun onResponse(call: Call<ExternalResourcesResponse>, response: Response<ExternalResourcesResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<ExternalResourcesResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Passes page, limit, unifiedVoucherStatus, sortBy and counselorId as named arguments, so the
     * order here does not need to match the order declared in ApiInterface.
     */
    override fun requestUnifiedVoucherList(request: UnifiedVoucherListRequest, onSuccess: (UnifiedVoucherListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(ApiInterface::class.java).unifiedVoucherList(
            page = request.page,
            limit = request.limit,
            unifiedVoucherStatus = request.unifiedVoucherStatus,
            sortBy = request.sortBy,
            counselorId = request.counselorId
        ).enqueue(object : RetrofitCallback<UnifiedVoucherListResponse>(onSuccess, onFailure, notSuccess) {
            // Like every override in this class, it only calls super. The outcome that reaches
            // onSuccess, notSuccess or onFailure depends on RetrofitCallback alone.
            override fun onResponse(call: Call<UnifiedVoucherListResponse>, response: Response<UnifiedVoucherListResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<UnifiedVoucherListResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

}
