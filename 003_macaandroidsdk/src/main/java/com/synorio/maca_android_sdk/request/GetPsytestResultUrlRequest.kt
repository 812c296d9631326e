/*
 * Gson-serialized parameters for a result URL lookup, named by snake_case JSON keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class GetPsytestResultUrlRequest (
    @SerializedName("interpret_counselling_id") val interpretCounsellingId : String,
    @SerializedName("summary_string") val isSummary : String? = null,
)
