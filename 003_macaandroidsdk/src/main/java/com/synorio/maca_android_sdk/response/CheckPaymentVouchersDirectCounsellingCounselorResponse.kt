/*
 * Holds the "is_result" flag of the payment vouchers check; outside code can only read it, while
 * Gson writes the field by reflection.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CheckPaymentVouchersDirectCounsellingCounselorResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("is_result")
    var isResult: Boolean? = null
        private set
}
