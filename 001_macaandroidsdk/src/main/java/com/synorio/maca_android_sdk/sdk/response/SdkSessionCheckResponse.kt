/*
 * Holds the parsed reply to a session check: any errors from the shared response contract, plus a
 * nullable authentication flag.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkSessionCheckResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("is_authenticated")
    var isAuthenticated: Boolean? = null
}
