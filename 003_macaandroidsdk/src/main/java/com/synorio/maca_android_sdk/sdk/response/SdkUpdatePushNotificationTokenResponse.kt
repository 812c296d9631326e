/*
 * A reply to a push token update, holding optional errors and a nullable flag read from the
 * "result" key.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkUpdatePushNotificationTokenResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("result")
    var result: Boolean? = null
}
