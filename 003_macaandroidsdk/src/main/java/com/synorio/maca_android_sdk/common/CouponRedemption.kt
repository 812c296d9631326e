/*
 * Gson maps the JSON keys total and director onto these two nullable strings.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class CouponRedemption (
        @SerializedName("total") val total: String?,
        @SerializedName("director") val director: String?
)
