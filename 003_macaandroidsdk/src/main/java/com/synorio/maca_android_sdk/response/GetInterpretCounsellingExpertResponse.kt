/*
 * Holds a Counselor that Gson parses from the "counselor" key, next to the errors list that
 * CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.google.gson.annotations.SerializedName

data class GetInterpretCounsellingExpertResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("counselor") var counselor: Counselor? = null
}
