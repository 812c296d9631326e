/*
 * Declares the payment-side network operations the find-pro screens use: checkout, issued-coupon
 * listing and validation, coupon-redemption optimisation, purchase, a voucher check for a
 * counsellor and a reservation unlock. Every operation returns Unit and reports back only through
 * the lambdas passed in, so callers must act on results inside those lambdas rather than after the
 * call returns. Each takes a success lambda typed to its own response, a lambda taking
 * ErrorResponse and a failure lambda taking a String message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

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

/**
 * Implemented by ProductPaymentRepositoryImpl in this package, which queues each operation as a
 * Retrofit request.
 */
interface ProductPaymentRepository {

    fun requestCheckout(
        request: CheckoutRequest,
        onSuccess: (CheckoutResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
    /**
     * The implementation does not send this request whole; it spreads its fields into separate
     * query arguments.
     */
    fun requestIssuedCoupons(
        request: IssuedCouponsRequest,
        onSuccess: (IssuedCouponsResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
    fun requestOptimizeCouponRedemption(
        request: OptimizeCouponRedemptionRequest,
        onSuccess: (OptimizeCouponRedemptionResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
    fun requestPurchase(
        request: PurchaseRequest,
        onSuccess: (PurchaseResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Takes only an id, and that id may be null; it is not checked at this level, so null handling
     * is left to the implementation and the endpoint.
     */
    fun requestCheckPaymentVouchersDirectCounsellingCounselor(
        id: String?,
        onSuccess: (CheckPaymentVouchersDirectCounsellingCounselorResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Although a request object is taken, the implementation sends only its issuedCouponId and
     * saleTemplateId.
     */
    fun requestPartnerIssuedCouponValidator(
        request: PartnerIssuedCouponValidatorRequest,
        onSuccess: (PartnerIssuedCouponValidatorResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Takes a bare String instead of a request type, and it reaches the endpoint unchanged.
     */
    fun requestReservationUnLock(
        request: String,
        onSuccess: (ReservationUnLockResponse) -> Unit,
        notSuccess : (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

}
