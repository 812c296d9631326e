/*
 * Holds the "is_result" flag from the direct counselling counselor activation check, together with
 * any errors.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CheckActivativeDirectCounsellingCounselorResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("is_result")
    var isResult: Boolean? = null
        private set
}
