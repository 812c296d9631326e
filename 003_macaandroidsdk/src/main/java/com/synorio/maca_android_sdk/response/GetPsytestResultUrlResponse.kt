/*
 * Pairs the CustomResponse error list with a signed psytest result URL read from JSON.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class GetPsytestResultUrlResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("signed_psytest_result_url")
    var signedPsytestResultUrl: String? = null
}
