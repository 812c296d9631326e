/*
 * Pairs one issued coupon id with a sale template id, both serialized under snake_case keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class PartnerIssuedCouponValidatorRequest(
    @SerializedName("issued_coupon_id")
    val issuedCouponId: String?,
    @SerializedName("sale_template_id")
    val saleTemplateId: String?
)
