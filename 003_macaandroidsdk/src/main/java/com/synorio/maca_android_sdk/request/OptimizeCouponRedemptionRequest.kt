/*
 * Gson serializes these nullable fields under the snake_case keys given by @SerializedName.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * The seller map and the coupon ids are single strings, so the caller must encode any structure
 * inside them.
 */
data class OptimizeCouponRedemptionRequest(
    @SerializedName("seller_id_sale_template_code_maps")
    val sellerIdSaleTemplateCodeMaps: String?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("issued_coupon_ids")
    val issuedCouponIds: String?
)
