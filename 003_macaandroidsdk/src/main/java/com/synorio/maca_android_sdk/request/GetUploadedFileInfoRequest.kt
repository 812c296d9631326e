/*
 * Wraps one message id, serialized by Gson under a snake_case key.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class GetUploadedFileInfoRequest (
    @SerializedName("counselling_message_id") val counsellingMessageId: String,
)
