/*
 * Carries the fields of one user-tracking event as a data class, with each property bound to a
 * snake_case JSON key by Gson's @SerializedName.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers may leave any value unset; renaming a property keeps its
 * JSON key, because Gson takes the key from the annotation.
 */
data class  UserTrackRequest (
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("app")
    val app: String?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("track_code")
    val trackCode: String?,
    @SerializedName("counselling_link_id")
    val counsellingLinkId: String?,
    @SerializedName("network_type")
    val networkType: String?,
    @SerializedName("remon_call_id")
    val remonCallId: String?,
    @SerializedName("app_ver")
    val appVer: String?,
    @SerializedName("os_ver")
    val osVer: String?,
)
