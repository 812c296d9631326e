/*
 * Gson sends these three nullable strings under snake_case keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * Here currency is a String, while OptimizeCouponRedemptionRequest sends it as an Int.
 */
data class PartnerCouponStatusRequest(
    @SerializedName("seller_id")
    val sellerId: String?,
    @SerializedName("sale_template_code")
    val saleTemplateCode: String?,
    @SerializedName("currency")
    val currency: String?,
)
