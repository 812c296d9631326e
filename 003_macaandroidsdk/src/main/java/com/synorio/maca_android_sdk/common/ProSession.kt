/*
 * Gson model pairing a nullable "more" flag with the list read from "sessions".
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class ProSession(
    @SerializedName("more")
    var more: Boolean?,
    @SerializedName("sessions")
    var session: List<NewCounselingSession>?
)
