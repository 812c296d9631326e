/*
 * Request body carrying one nullable csid, serialized under the JSON key "csid".
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class CancelCounsellingSessionRequest(
    @SerializedName("csid")
    val csid: String?
)
