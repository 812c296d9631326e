/*
 * Models a nickname-availability reply whose nested params object carries the nickname, plus
 * errors from CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class NicknameAvailabilityResponse(override val errors: List<ErrorResponse>?) : CustomResponse {
    @SerializedName("params")
    var params: Params? = null

    class Params(
        @SerializedName("nickname")
        val nickname: String
    )
}
