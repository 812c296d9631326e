/*
 * Fetches an interpret counselling profile, its reviews and an EAP partner benefit band from the
 * server, each as one asynchronous Retrofit request. Every method gets a service interface from
 * ServiceClient, calls one endpoint with values taken from its arguments, and enqueues the call
 * with an anonymous RetrofitCallback built from the caller's onSuccess and onFailure lambdas. The
 * overriding onResponse and onFailure bodies only forward to RetrofitCallback, so how outcomes are
 * handled is decided there. Each method returns at once, results arrive later through the lambdas,
 * and the class keeps no state between calls.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.GetInterpretCounsellingReviewsRequest
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetInterpretCounsellingReviewsResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingIdResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no fields, so calls are independent and may overlap.
 */
class InterpretProfileRepositoryImpl : InterpretProfileRepository {
    /**
     * The id is nullable and goes to the endpoint unchanged, with no local check.
     */
    override fun requestInterpretProfile(
        id: String?,
        onSuccess: (InterpretCounsellingIdResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // A service is requested from ServiceClient on each call rather than held in a field.
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        service.interpretCounsellings(id).enqueue(object : RetrofitCallback<InterpretCounsellingIdResponse>(onSuccess, onFailure) {
            override fun onResponse(
                call: Call<InterpretCounsellingIdResponse>,
                response: Response<InterpretCounsellingIdResponse>
            ) {
                // Adds nothing to RetrofitCallback's handling; any response logic for this
                // endpoint alone would go in this override.
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<InterpretCounsellingIdResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Unpacks the request object into separate query values, so adding a field to the request has
     * no effect until it is passed here too.
     */
    override fun requestV2GetInterpretCounsellingReviews(
        request: GetInterpretCounsellingReviewsRequest,
        onSuccess: (GetInterpretCounsellingReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        // Arguments are positional and must stay in the same order as the parameters of
        // v2GetInterpretCounsellingReviews, since the last rating, last registered time, n, best
        // flags and orderBy would otherwise be sent under the wrong names.
        service.v2GetInterpretCounsellingReviews(
            request.saleTemplateId,
            request.lastRating,
            request.lastRegisteredTime,
            request.n,
            request.lastIsBest,
            request.nextIsBest,
            request.orderBy
        ).enqueue(object : RetrofitCallback<GetInterpretCounsellingReviewsResponse>(onSuccess, onFailure) {
            override fun onResponse(
                call: Call<GetInterpretCounsellingReviewsResponse>,
                response: Response<GetInterpretCounsellingReviewsResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<GetInterpretCounsellingReviewsResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    override fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // This endpoint is reached through MainApiInterface, not FindProApiInterface like the
        // other two methods.
        val service = ServiceClient.createService(MainApiInterface::class.java)
        // Sends only sellerId and saleTemplateId, in that order.
        service.eapPartnerBenefitBand(
            request.sellerId,
            request.saleTemplateId
        ).enqueue(object : RetrofitCallback<EapPartnerBenefitBandResponse>(onSuccess, onFailure) {
            override fun onResponse(
                call: Call<EapPartnerBenefitBandResponse>,
                response: Response<EapPartnerBenefitBandResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<EapPartnerBenefitBandResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }
}
