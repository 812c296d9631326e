/*
 * Carries one partner coupon's details as Gson maps them from snake_case JSON keys, so an absent
 * key leaves its field null. Currency is held as an Int alongside raw and translated strings, next
 * to discount, subtotal and total amounts.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class PartnerCouponInfo(
    @SerializedName("coupon_id_comp") val couponIdComp: String?,
    @SerializedName("coupon_name") val couponName: String?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("currency_string") val currencyString: String?,
    @SerializedName("currency_translated") val currencyTranslated: String?,
    @SerializedName("partner_discount_name") val partnerDiscountName: String?,
    @SerializedName("partner_discount_price") val partnerDiscountPrice: Double?,
    @SerializedName("partner_session_count") val partnerSessionCount: Float?,
    @SerializedName("sub_total") val subTotal: Double?,
    @SerializedName("total") val total: Double?
)
