/*
 * Holds one coupon-to-seller association that Gson maps from snake_case JSON keys through
 * @SerializedName. Every property is nullable, so a key missing from the JSON leaves its property
 * null.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * The status comes in three separately mapped forms: a numeric code, a string form and a
 * translated form. Nothing here keeps them consistent with each other.
 */
data class CouponTargetSellerAssociation(

    @SerializedName(value = "coupon_id")
    var couponId: String?,

    @SerializedName(value = "coupon_id_comp")
    var couponIdComp: String?,

    @SerializedName(value = "coupon_version")
    var couponVersion: String?,

    @SerializedName(value = "id")
    var id: String?,

    @SerializedName(value = "last_status_update_time")
    var lastStatusUpdateTime: Long?,

    @SerializedName(value = "registered_time")
    var registeredTime: Long?,

    @SerializedName(value = "seller_id")
    var sellerId: String?,

    @SerializedName(value = "status")
    var status: Int?,

    @SerializedName(value = "status_string")
    var statusString: String?,

    @SerializedName(value = "status_translated")
    var statusTranslated: String?,
)
