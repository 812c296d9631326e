/*
 * Holds a parsed make-order-form reply: errors come through the constructor, while Gson fills the
 * payment ID and sale template.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplate
import com.google.gson.annotations.SerializedName

data class SdkMakeOrderFormResponse (
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * These are body properties, so data-class equals and toString ignore them.
     */
    @SerializedName("payment_id")
    var paymentId: String? = null

    @SerializedName("sale_template")
    var saleTemplate: SaleTemplate? = null
}
