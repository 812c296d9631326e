/*
 * Sends one unique string, serialized under the JSON key unique_string.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class TouchUniqueStringRequest(
    @SerializedName("unique_string")
    val uniqueString: String?
)
