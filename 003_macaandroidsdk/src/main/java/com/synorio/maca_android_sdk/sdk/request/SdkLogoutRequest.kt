/*
 * Request body whose only field is the OS string, keyed os_string in JSON.
 */
package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

data class SdkLogoutRequest (
    @SerializedName("os_string")
    val osString: String?
)
