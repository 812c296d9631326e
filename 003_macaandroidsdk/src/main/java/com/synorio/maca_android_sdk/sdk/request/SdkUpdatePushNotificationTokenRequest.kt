/*
 * Gson-mapped request body carrying a single push notification token field.
 */
package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

data class SdkUpdatePushNotificationTokenRequest (
  @SerializedName("push_notification_token")
  val pushNotificationToken: String?
)
