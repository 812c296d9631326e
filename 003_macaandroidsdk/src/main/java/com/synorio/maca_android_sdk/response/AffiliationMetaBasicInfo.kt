package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * The basic information the user gave for the affiliation.
 */
data class AffiliationMetaBasicInfo(
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
