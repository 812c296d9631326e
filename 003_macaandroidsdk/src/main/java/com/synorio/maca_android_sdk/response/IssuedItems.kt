/*
 * Nested issue-event payload; both properties sit in the constructor, so equals and copy include
 * them.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class IssuedItems(
    @SerializedName("coupon_list")
    var couponList: List<CouponList>? = null,
    @SerializedName("priority_sale_template_flag_type")
    var prioritySaleTemplateFlagType: Int? = null
)
