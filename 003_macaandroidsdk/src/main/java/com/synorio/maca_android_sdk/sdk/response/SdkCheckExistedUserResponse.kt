/*
 * Existing-user check reply: a nullable result flag plus CustomResponse errors.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkCheckExistedUserResponse(
        override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Null when the JSON omits result; excluded from data-class equality.
     */
    @SerializedName("result") var result: Boolean? = null
}
