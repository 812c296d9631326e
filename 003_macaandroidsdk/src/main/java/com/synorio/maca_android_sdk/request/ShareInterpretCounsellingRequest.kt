/*
 * Holds a counselor id and an integer status as a Gson-serialized request body.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class ShareInterpretCounsellingRequest(
    @SerializedName("counselor_id")
    val counselorId: String?,
    @SerializedName("status")
    val status: Int?
)
