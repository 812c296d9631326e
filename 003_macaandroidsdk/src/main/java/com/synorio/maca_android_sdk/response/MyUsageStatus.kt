/*
 * Holds coupon usage counts parsed by Gson; the used-up count is declared non-null while the
 * remaining count may be null.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class MyUsageStatus(
    @SerializedName("used_up_coupon_count")
    val usedUpCouponCount: Float,

    @SerializedName("remained_coupon_count")
    val remainedCouponCount: Float?
)
