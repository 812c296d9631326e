/*
 * Gson holder pairing the "more" flag with the list that JSON key "sessions" fills into `session`.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class ReservedSession (
    @SerializedName("more")
    var more : Boolean?,
    @SerializedName("sessions")
    var session : List<NewCounselingSession>?
)
