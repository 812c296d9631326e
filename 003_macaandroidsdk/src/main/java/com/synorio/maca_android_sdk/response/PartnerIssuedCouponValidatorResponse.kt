/*
 * Gson-decoded outcome of validating a partner's issued coupon: a result flag, popup info, and
 * whether it is a partner coupon, all nullable.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class PartnerIssuedCouponValidatorResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("result")
    var result: Boolean? = null

    @SerializedName("popup_info")
    var popupInfo: PopupInfo? = null

    @SerializedName("is_partner_coupon")
    var isPartnerCoupon: Boolean? = null
}
