package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * One meta field of the affiliation analysis units.
 */
data class AffiliationMetaField(
    @SerializedName("id")
    val id: Long? = null
)
