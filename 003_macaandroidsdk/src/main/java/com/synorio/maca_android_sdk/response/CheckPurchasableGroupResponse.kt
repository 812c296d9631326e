/*
 * Holds the "result" flag of the purchasable-group check next to any returned errors.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CheckPurchasableGroupResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("result")
    var result: Boolean? = null
        private set
}
