/*
 * Pairs a message text with its counselling link id; Gson reads and writes counselingLinkId under
 * the key counselling_link_id.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class RegisterCounsellingMessageRequest(
    @SerializedName("counselling_link_id") val counselingLinkId: String?,
    @SerializedName("text") val text: String?
)
