/*
 * Gson-mapped find-password reply; the error flag and message stay empty strings unless the JSON
 * supplies them.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class FindPasswordResponse(override val errors: List<ErrorResponse>? = null) : CustomResponse {
    @SerializedName("err_yn")
    var errYn = ""

    @SerializedName("err_msg")
    var errMsg = ""
}
