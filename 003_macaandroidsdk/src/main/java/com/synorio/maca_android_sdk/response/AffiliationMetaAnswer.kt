package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * One meta answer of the affiliation analysis units.
 */
data class AffiliationMetaAnswer(
    @SerializedName("id")
    val id: Long? = null
)
