/*
 * Maps one JSON code record through Gson, including a nested CommonCode object.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only; Gson fills them from the annotated keys, leaving null where a key is
 * absent.
 */
data class Code(
    @SerializedName("code_group")
    val codeGroup: String?,
    @SerializedName("code_id")
    val codeId: String?,
    @SerializedName("counselor_id")
    val counselorId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("registered_time")
    val reigsteredTime: Long?,
    @SerializedName("common_code")
    val commonCode: CommonCode?,
    @SerializedName("code_value")
    val codeValue: String?
)
