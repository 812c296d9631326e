/*
 * Gson model of one coupon entry: string id and name plus a numeric issue_coupons_request_id, all
 * nullable.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CouponList(
        @SerializedName("coupon_id")
        var couponId: String?,
        @SerializedName("coupon_name")
        var couponName: String?,
        @SerializedName("issue_coupons_request_id")
        var issueCouponsRequestId: Long?
)
