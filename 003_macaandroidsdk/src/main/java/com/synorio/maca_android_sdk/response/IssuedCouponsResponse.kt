/*
 * Carries a list of IssuedCoupon entries alongside Coupon and User maps keyed by string, plus a
 * loading flag and next_p and next_rt values.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.common.User
import com.google.gson.annotations.SerializedName

/**
 * Only errors is a constructor parameter, so equals, hashCode, toString and copy ignore every body
 * property.
 */
data class IssuedCouponsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("issued_coupons")
    var issuedCouponList: List<IssuedCoupon>? = null
    /**
     * Gson builds each map from a JSON object, keeping its keys as strings.
     */
    @SerializedName("coupon_id_map")
    var couponIdMap: Map<String, Coupon>? = null
    @SerializedName("user_id_map")
    var userIdMap: Map<String, User>? = null
    @SerializedName("is_loading")
    var isLoading: Boolean? = null
    @SerializedName("next_p")
    var nextP: String? = null
    @SerializedName("next_rt")
    var nextRt: Long? = null
}
