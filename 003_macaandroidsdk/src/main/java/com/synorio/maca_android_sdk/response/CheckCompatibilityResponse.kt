/*
 * Carries the compatibility verdict and the "latest" object alongside any errors; each stays null
 * when the JSON omits its key.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Latest
import com.google.gson.annotations.SerializedName

data class CheckCompatibilityResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("is_compatible")
    var isCompatible: Boolean? = null
    @SerializedName("latest")
    var latest : Latest? = null
}
