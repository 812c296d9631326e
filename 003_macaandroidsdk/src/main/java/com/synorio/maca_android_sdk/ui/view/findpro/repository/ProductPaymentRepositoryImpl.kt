/*
 * Implements the payment repository by turning each call into one Retrofit request on
 * FindProApiInterface and queuing it with enqueue, so every method returns at once and results
 * arrive later through the callback. Each method obtains the API from ServiceClient.createService,
 * builds the call from its argument, and wraps onSuccess and onFailure in an anonymous
 * RetrofitCallback subclass. The onResponse and onFailure overrides only call super, so how a
 * response or error reaches the lambdas is decided entirely by RetrofitCallback. The class holds
 * no fields, so calls are independent of each other and may be in flight at the same time.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CheckoutRequest
import com.synorio.maca_android_sdk.request.IssuedCouponsRequest
import com.synorio.maca_android_sdk.request.OptimizeCouponRedemptionRequest
import com.synorio.maca_android_sdk.request.PartnerIssuedCouponValidatorRequest
import com.synorio.maca_android_sdk.request.PurchaseRequest
import com.synorio.maca_android_sdk.response.CheckPaymentVouchersDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CheckoutResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.IssuedCouponsResponse
import com.synorio.maca_android_sdk.response.OptimizeCouponRedemptionResponse
import com.synorio.maca_android_sdk.response.PartnerIssuedCouponValidatorResponse
import com.synorio.maca_android_sdk.response.PurchaseResponse
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import retrofit2.Call
import retrofit2.Response

/**
 * Nothing here keeps the Call objects returned by the API, so a queued request cannot be cancelled
 * through this class once a method has returned.
 */
class ProductPaymentRepositoryImpl : ProductPaymentRepository {
    override fun requestCheckout(
        request: CheckoutRequest,
        onSuccess: (CheckoutResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The service is asked for from ServiceClient on every call rather than held in a field,
        // and the whole CheckoutRequest is passed as the single argument of checkout.
        ServiceClient.createService(FindProApiInterface::class.java).checkout(request)
            .enqueue(object : RetrofitCallback<CheckoutResponse>(onSuccess, onFailure) {
                // Only forwards to super; because this is a separate anonymous subclass for each
                // call, code added here would affect checkout alone and not the other endpoints.
                override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                    super.onResponse(call, response)
                }
                // Retrofit calls this when no usable HTTP response is produced, such as a network
                // error or a body that cannot be converted; it is forwarded to RetrofitCallback,
                // which was built with onFailure.
                override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestIssuedCoupons(
        request: IssuedCouponsRequest,
        onSuccess: (IssuedCouponsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Passes 29 request fields positionally, so their order must match the parameter list of
        // issuedCoupons in FindProApiInterface; swapping two arguments of the same type would
        // still compile but send each value under the wrong parameter.
        ServiceClient.createService(FindProApiInterface::class.java).issuedCoupons(
            request.ids,
            request.hasIcr,
            request.icrids,
            request.cids,
            request.ct,
            request.currentPartnerId,
            request.pslb,
            request.psub,
            request.pelb,
            request.peub,
            request.dm,
            request.md,
            request.hasOwner,
            request.oids,
            request.tSellersT,
            request.tSellers,
            request.tStT,
            request.tStids,
            request.tStcodes,
            request.tStvl,
            request.tStvu,
            request.rt,
            request.lsut,
            request.icrt,
            request.s,
            request.o,
            request.d,
            request.p,
            request.n
        ).enqueue(object : RetrofitCallback<IssuedCouponsResponse>(onSuccess, onFailure) {
            // Same forwarding override as in checkout, typed to IssuedCouponsResponse.
            override fun onResponse(call: Call<IssuedCouponsResponse>, response: Response<IssuedCouponsResponse>) {
                super.onResponse(call, response)
            }
            override fun onFailure(call: Call<IssuedCouponsResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    override fun requestOptimizeCouponRedemption(
        request: OptimizeCouponRedemptionRequest,
        onSuccess: (OptimizeCouponRedemptionResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Same pattern as checkout: the request object is passed whole to
        // optimizeCouponRedemption.
        ServiceClient.createService(FindProApiInterface::class.java).optimizeCouponRedemption(request)
            .enqueue(object : RetrofitCallback<OptimizeCouponRedemptionResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<OptimizeCouponRedemptionResponse>, response: Response<OptimizeCouponRedemptionResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<OptimizeCouponRedemptionResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestPurchase(
        request: PurchaseRequest,
        onSuccess: (PurchaseResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Same pattern again, with the whole PurchaseRequest passed to purchase.
        ServiceClient.createService(FindProApiInterface::class.java).purchase(request)
            .enqueue(object : RetrofitCallback<PurchaseResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<PurchaseResponse>, response: Response<PurchaseResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<PurchaseResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestCheckPaymentVouchersDirectCounsellingCounselor(
        id: String?,
        onSuccess: (CheckPaymentVouchersDirectCounsellingCounselorResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The id is passed through even when null; nothing here rejects it before the request is
        // queued.
        ServiceClient.createService(FindProApiInterface::class.java)
            .checkPaymentVouchersDirectCounsellingCounselor(id)
            .enqueue(object :
                RetrofitCallback<CheckPaymentVouchersDirectCounsellingCounselorResponse>(
                    onSuccess,
                    onFailure
                ) {
                // Multi-line form of the same override that only defers to RetrofitCallback.
                override fun onResponse(
                    call: Call<CheckPaymentVouchersDirectCounsellingCounselorResponse>,
                    response: Response<CheckPaymentVouchersDirectCounsellingCounselorResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(
                    call: Call<CheckPaymentVouchersDirectCounsellingCounselorResponse>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestPartnerIssuedCouponValidator(
        request: PartnerIssuedCouponValidatorRequest,
        onSuccess: (PartnerIssuedCouponValidatorResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Only these two fields are sent, as separate arguments in this order; no other part of
        // the request object goes into the call.
        ServiceClient.createService(FindProApiInterface::class.java).partnerIssuedCouponValidator(
            request.issuedCouponId,
            request.saleTemplateId
        ).enqueue(object : RetrofitCallback<PartnerIssuedCouponValidatorResponse>(onSuccess, onFailure) {
            override fun onResponse(call: Call<PartnerIssuedCouponValidatorResponse>, response: Response<PartnerIssuedCouponValidatorResponse>) {
                super.onResponse(call, response)
            }
            override fun onFailure(call: Call<PartnerIssuedCouponValidatorResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    override fun requestReservationUnLock(
        request: String,
        onSuccess: (ReservationUnLockResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The String is handed unchanged to requestReservationUnLock on the API, with no trimming
        // or validation first.
        ServiceClient.createService(FindProApiInterface::class.java).requestReservationUnLock(request)
            .enqueue(object : RetrofitCallback<ReservationUnLockResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<ReservationUnLockResponse>, response: Response<ReservationUnLockResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<ReservationUnLockResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
