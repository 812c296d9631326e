/*
 * Holds one device record for a user, which Gson fills from JSON by matching the snake_case keys
 * named in @SerializedName to the Kotlin properties. Every property is nullable, so code reading a
 * record must allow null for any key the JSON leaves out.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * The time fields are Long and os and status are Int, and each of os and status also has a string
 * form. Because every property is a var, it can be changed after parsing, and data class equality
 * compares all seventeen properties.
 */
data class UserDevice (
    @SerializedName("app_instance_id") var appInstanceId: String?,
    @SerializedName("device_id") var deviceId: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("imei") var imei: String?,
    @SerializedName("imsi") var imsi: String?,
    @SerializedName("is_auth_method") var isAuthMethod: String?,
    @SerializedName("last_app_instance_id_update_time") var lastAppInstanceIdUpdateTime: Long?,
    @SerializedName("last_modified_time") var lastModifiedTime: Long?,
    @SerializedName("meid") var meid: String?,
    @SerializedName("more_info") var moreInfo: String?,
    @SerializedName("os") var os: Int?,
    @SerializedName("os_string") var osString: String?,
    @SerializedName("registered_time") var registeredTime: Long?,
    @SerializedName("status") var status: Int?,
    @SerializedName("status_string") var statusString: String?,
    @SerializedName("status_translated") var statusTranslated: String?,
    @SerializedName("user_id") var userId: String?
)
