/*
 * Wraps the boolean "result" of the has-payment check; null means the key was absent.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CheckHasPaymentResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("result")
    var result: Boolean? = null
        private set
}
