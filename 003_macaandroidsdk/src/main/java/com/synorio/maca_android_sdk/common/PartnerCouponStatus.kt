/*
 * Wraps a partner coupon state from JSON: a numeric type, main and sub messages, the partner id
 * and a nested PartnerCouponInfo, each nullable.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class PartnerCouponStatus(
    @SerializedName("partner_coupon_type") val partnerCouponType: Int?,
    @SerializedName("partner_coupon_msg") val partnerCouponMsg: String?,
    @SerializedName("partner_coupon_sub_msg") val partnerCouponSubMsg: String?,
    @SerializedName("partner_coupon_info") val partnerCouponInfo: PartnerCouponInfo?,
    @SerializedName("partner_id") val partnerId: String?
)
