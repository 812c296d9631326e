package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

/* SDK Start */
data class SdkLoginRequest (
    @SerializedName("client_user_id")
    val clientUserId: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("instance_id")
    val instanceId: String?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("push_notification_token")
    val pushNotificationToken: String?
)
/* SDK End */
