/*
 * Holds one record tying a user to a multipurpose room, filled by Gson from snake_case JSON keys,
 * with multipurposeRoomId and userId holding the two ends of that link.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable; type alone is declared val, so Kotlin code cannot reassign it once
 * the object is built.
 */
data class MultipurposeRoomUserAssociation(
    @SerializedName("formatted_registered_time")
    var formattedRegisteredTime: String?,
    @SerializedName("last_modified_time")
    var lastModifiedTime: Long?,
    @SerializedName("multipurpose_room_id")
    var multipurposeRoomId: String?,
    @SerializedName("registered_time")
    var registeredTime: Long?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("status_translated")
    var statusTranslated: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("type_translated")
    var typeTranslated: String?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("user_name")
    var userName: String?
)
