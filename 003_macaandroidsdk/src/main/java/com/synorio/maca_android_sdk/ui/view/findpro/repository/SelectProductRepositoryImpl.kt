/*
 * Issues three Retrofit requests. Each callback-style method gets an API interface from
 * ServiceClient, builds the call from its arguments and enqueues it with an endpoint-specific
 * RetrofitCallback subclass holding onSuccess and onFailure, so the method returns before any
 * result arrives. requestV2SaleTemplateSellersSuspending wraps requestV2SaleTemplateSellers in
 * suspendCancellableCoroutine, which turns the outcome into a return value. A failure message is
 * dropped there in favour of null. Cancelling that coroutine leaves the enqueued call running, and
 * a later resume is discarded through its empty onCancellation handler.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no fields, so one instance can serve any number of concurrent requests. Each method asks
 * ServiceClient.createService for its interface on every call.
 */
class SelectProductRepositoryImpl : SelectProductRepository {

    override fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // enqueue runs the call asynchronously. CounselorsCallback then delivers the result to
        // onSuccess or onFailure.
        ServiceClient.createService(FindProApiInterface::class.java).counselors(id)
            .enqueue(
                CounselorsCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    override fun requestV2SaleTemplateSellers(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Arguments are positional, so these twelve fields must keep the order of
        // v2SaleTemplateSellers' parameters. Swapping two fields of the same type would still
        // compile and send the wrong values.
        ServiceClient.createService(FindProApiInterface::class.java).v2SaleTemplateSellers(
            request.sellerId,
            request.pkg,
            request.vc,
            request.vd,
            request.tlc,
            request.tc,
            request.onGroup,
            request.offGroup,
            request.sessionTime,
            request.isEapBenefit,
            request.saleTemplateFlagType,
            request.oc
        )
            .enqueue(
                V2SaleTemplateSellersCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    override fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Unlike the other two requests, this one goes through MainApiInterface. It sends only
        // sellerId and saleTemplateId from the request.
        ServiceClient.createService(MainApiInterface::class.java)
            .eapPartnerBenefitBand(
                request.sellerId,
                request.saleTemplateId
            )
            .enqueue(
                EapPartnerBenefitBandCallback(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            )
    }

    // Resumes with the response on success, or with null when the request is not successful or fails.
    override suspend fun requestV2SaleTemplateSellersSuspending(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ): V2SaleTemplateSellersResponse? = suspendCancellableCoroutine { continuation: CancellableContinuation<V2SaleTemplateSellersResponse?> ->
        requestV2SaleTemplateSellers(
            request = request,
            onSuccess = { response ->
                continuation.resume(response, onCancellation = {})
            },
            notSuccess = { error ->
                notSuccess(error)
                continuation.resume(null, onCancellation = {})
            },
            onFailure = {
                continuation.resume(null, onCancellation = {})
            }
        )
    }
}
