/*
 * Pairs a non-null integer source with a non-null list of ConsentInfoItem entries for Gson.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class UpdateConsentInfoRequest(
    @SerializedName("source")
    val source: Int,
    @SerializedName("consent_info_list")
    val consentInfoList: List<ConsentInfoItem>
)
