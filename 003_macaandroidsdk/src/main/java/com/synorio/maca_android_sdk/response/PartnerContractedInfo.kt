/*
 * Gson-mapped pair of time windows, the contracted period and the session-limit period, each held
 * as nullable Long start and end values.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class PartnerContractedInfo(
    @SerializedName("contracted_start_time")
    val contractedStartTime: Long?,
    @SerializedName("contracted_end_time")
    val contractedEndTime: Long?,
    @SerializedName("session_limit_start_time")
    val sessionLimitStartTime: Long?,
    @SerializedName("session_limit_end_time")
    val sessionLimitEndTime: Long?
)
