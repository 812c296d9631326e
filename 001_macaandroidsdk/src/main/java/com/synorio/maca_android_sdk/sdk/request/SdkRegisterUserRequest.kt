/*
 * Gson body for sdkRegisterUser that maps each property to a snake_case JSON key. Every field is
 * nullable, and only externalPartnerId has a default, so callers must pass the others explicitly.
 */
package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

data class SdkRegisterUserRequest(
    @SerializedName("client_user_id")
    val clientUserId: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("instance_id")
    val instanceId: String?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("push_notification_token")
    val pushNotificationToken: String?,
    @SerializedName("is_random_nickname")
    val isRandomNickname: Boolean?,
    @SerializedName("external_partner_id")
    val externalPartnerId: String? = null
)
