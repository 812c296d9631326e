/*
 * Carries an interpret-result reply: the error list plus one inpsyt_url string, null when absent.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class InterpretResultResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("inpsyt_url")
    var inpsytUrl: String? = null
}
