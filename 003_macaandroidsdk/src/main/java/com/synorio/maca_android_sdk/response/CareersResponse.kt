/*
 * Gson reads the careers array into careerList and next_p into nextP, and errors come through
 * CustomResponse. Both body fields stay outside data-class equality.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Career
import com.google.gson.annotations.SerializedName

data class CareersResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("careers")
    var careerList: List<Career>? = null
    @SerializedName("next_p")
    var nextP: String? = null
}
