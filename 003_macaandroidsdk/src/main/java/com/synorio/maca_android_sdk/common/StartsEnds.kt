/*
 * Gson-mapped pair of nullable Long bounds, read from the keys "start" and "end"; either may be
 * null.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class StartsEnds (
    @SerializedName("start")
    var start: Long?,

    @SerializedName("end")
    var end: Long?
)
