/*
 * Holds one multipurpose room record that Gson fills from JSON, with each property bound to its
 * snake_case key by @SerializedName.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * breaking the parse.
 */
data class MultipurposeRoom(
    @SerializedName("direct_counselling_lock_id")
    var directCounsellingLockId: String?,
    @SerializedName("formatted_registered_time")
    var formattedRegisteredTime: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("last_modified_time")
    var lastModifiedTime: Long?,
    @SerializedName("registered_time")
    var registeredTime: Long?,
    @SerializedName("sendbird_channel_url")
    var sendbirdChannelUrl: String?,
    @SerializedName("status")
    var status: Int?
)
