/*
 * Holds a list of payment sale associations together with maps from string keys to payments,
 * sales, sale templates and counselors. All properties start null and stay null when their key is
 * absent from the payload.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.Payment
import com.synorio.maca_android_sdk.common.PaymentSaleAssociation
import com.synorio.maca_android_sdk.common.Sale
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.google.gson.annotations.SerializedName

data class PaymentSalesResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    @SerializedName("payment_sale_associations")
    var paymentSaleAssociationList: List<PaymentSaleAssociation>? = null

    @SerializedName("payment_id_map")
    var paymentIdMap: Map<String, Payment>? = null

    @SerializedName("sale_id_map")
    var saleIdMap: Map<String, Sale>? = null

    @SerializedName("sale_template_id_map")
    var saleTemplateIdMap: Map<String, SaleTemplate>? = null

    @SerializedName("counselor_id_map")
    var counselorIdMap: Map<String, Counselor>? = null

    /**
     * These three next_ values are kept exactly as received, and unlike the fields in
     * PaymentSalesForReviewResponse their setters are public.
     */
    @SerializedName("next_p")
    var nextP: String? = null

    @SerializedName("next_rt")
    var nextRt: Long? = null

    @SerializedName("next_lsut")
    var nextLsut: Long? = null
}
