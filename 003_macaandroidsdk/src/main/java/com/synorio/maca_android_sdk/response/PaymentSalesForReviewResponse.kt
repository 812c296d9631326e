/*
 * Wraps a single PaymentSales under the result key, with a status code and message; their setters
 * are private, so these values are set only by deserialization.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class PaymentSalesForReviewResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    @SerializedName("status_code")
    var statusCode: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("result")
    var result: PaymentSales? = null
        private set
}
