/*
 * Holds a payment-sales reply as Gson decodes it from JSON. The constructor takes only the errors
 * list that CustomResponse requires. Every other field is a nullable body property, filled from
 * its SerializedName key and left null when that key is absent. A list of payment-sale
 * associations comes with string-keyed maps of payments, sales, sale templates and counselors.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.Payment
import com.synorio.maca_android_sdk.common.PaymentSaleAssociation
import com.synorio.maca_android_sdk.common.Sale
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.google.gson.annotations.SerializedName

data class PaymentSalesType1Response(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * These properties sit outside the constructor, so the generated equals, hashCode, toString
     * and copy cover errors alone.
     */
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
    @SerializedName("next_p")
    var nextP: String? = null
    @SerializedName("next_rt")
    var nextRt: Long? = null
    @SerializedName("next_lsut")
    var nextLsut: Long? = null
}
