/*
 * Holds a current-user reply; Gson maps the me record and the authentication flag by JSON key, and
 * errors comes through CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.google.gson.annotations.SerializedName

data class MeResponse(override val errors: List<ErrorResponse>?) : CustomResponse {
    @SerializedName("me")
    var me: Me? = null

    @SerializedName("is_authenticated")
    var isAuthenticated: Boolean? = null
}
