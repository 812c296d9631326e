/*
 * Maps a JSON record that ties a counselor to a user, with status and time fields. Every field is
 * nullable and defaults to null, so any key missing from the JSON stays null.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over all seven properties.
 */
@StabilityInferred(parameters = 0)
data class CounselorUserInterpretShare (
    @SerializedName("counselor_id")
    var counselorId : String? = null,

    @SerializedName("id")
    var id : String? = null,

    @SerializedName("last_modified_time")
    var lastModifiedTime : Long? = null,

    @SerializedName("registered_time")
    var registeredTime : Long? = null,

    @SerializedName("status")
    var status : Int? = null,

    @SerializedName("status_string")
    var statusString : String? = null,

    @SerializedName("user_id")
    var userId : String? = null

) { }
