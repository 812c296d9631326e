/*
 * Carries a partner coupon status and the list of all payment methods as decoded by Gson. Both
 * setters are private, so callers can only read these fields.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.PartnerCouponStatus
import com.synorio.maca_android_sdk.common.PaymentMethod
import com.google.gson.annotations.SerializedName

data class PartnerCouponStatusResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("result")
    var partnerCouponStatus: PartnerCouponStatus? = null
        private set

    @SerializedName("payment_all_methods")
    var paymentAllMethods: List<PaymentMethod>? = null
        private set
}
