/*
 * Request naming a seller and a sale template, both sent as strings under the annotated keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class EapPartnerBenefitBandRequest(
    @SerializedName("seller_id") val sellerId: String?,
    @SerializedName("sale_template_id") val saleTemplateId: String?
)
