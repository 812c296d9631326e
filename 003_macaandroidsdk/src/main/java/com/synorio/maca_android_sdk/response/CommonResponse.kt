/*
 * Holds the error flag and message strings that arrive under the "err_yn" and "err_msg" keys.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CommonResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("err_yn")
    var errYn: String? = null

    @SerializedName("err_msg")
    var errMsg: String? = null
}
