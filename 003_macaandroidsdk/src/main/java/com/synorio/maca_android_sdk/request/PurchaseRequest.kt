/*
 * Holds the body of a purchase request, and Gson's SerializedName maps each Kotlin property to its
 * snake_case JSON key.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and by default Gson leaves null fields out when serializing, so a value
 * passed as null drops its key from the JSON entirely.
 */
data class PurchaseRequest (
    @SerializedName("seller_id_sale_template_code_maps") val sellerIdSaleTemplateCodeMaps: String?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("p_method") val pMethod: String?,
    @SerializedName("issued_coupon_ids") val issuedCouponIds: String?,
    @SerializedName("os") val os: String?,
    @SerializedName("time_from") val timeFrom: Long?,
    @SerializedName("partner_free_coupon_id_unissued") val partnerFreeCouponIdUnissued: String?,
    @SerializedName("partner_id") val partnerId: String?,
    @SerializedName("unique_string") val uniqueString: String?,
    @SerializedName("reserver_name") val reserverName: String?,
    @SerializedName("reserver_phone") val reserverPhone: String?,
)
