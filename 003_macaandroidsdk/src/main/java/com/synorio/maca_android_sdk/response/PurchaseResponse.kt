/*
 * Carries a purchase reply's url, method and data map, alongside errors.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("url")
    var url: String? = null
    /**
     * Gson fills this untyped map with its own types, such as Double for JSON numbers.
     */
    @SerializedName("data")
    var data: Map<String, Any>? = null
    @SerializedName("method")
    var method: String? = null
}
