/*
 * Gson-mapped envelope around GetEapAffiliationViewControl with a status code and message; the
 * fields have private setters, so code outside the class can only read what deserialization filled
 * in.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class GetEapAffiliationViewControlResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("status_code")
    var statusCode: Int? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("result")
    var result: GetEapAffiliationViewControl? = null
        private set
}
