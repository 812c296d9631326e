/*
 * Gson model for coupon target sellers, with a list of seller associations, two maps from id
 * strings to Counselor and User objects, and next_ paging fields.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.CouponTargetSellerAssociation
import com.synorio.maca_android_sdk.common.User
import com.google.gson.annotations.SerializedName

data class CouponTargetSellersResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Gson takes map keys from the JSON object's property names as Strings, so a lookup needs the
     * id as a string, not a number.
     */
    @SerializedName("counselor_id_map")
    var counselorIdMap : Map<String, Counselor>? = null
    @SerializedName("coupon_target_seller_associations")
    var couponTargetSellerAssociationList : List<CouponTargetSellerAssociation>? = null
    @SerializedName("user_id_map")
    var userIdMap : Map<String, User>? =null
    @SerializedName("next_p")
    var nextP : String? = null
    @SerializedName("next_rt")
    var nextRt : Long? = null
    @SerializedName("next_lsut")
    var nextLsut : Long? = null
}
