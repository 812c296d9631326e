/*
 * Maps a JSON reply holding a status, a title and text, payment and sale template identifiers, the
 * amount paid, the payment method and a time range; every property is nullable and defaults to
 * null.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class ZeroPurchaseJsonResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("payment_id") val paymentId: Long? = null,
    @SerializedName("sale_template_name") val saleTemplateName: String? = null,
    @SerializedName("amount_paid") val amountPaid: Int? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("counselling_link_id") val counsellingLinkId: Long? = null,
    @SerializedName("sale_template_flag_type") val saleTemplateFlagType: Int? = null,
    @SerializedName("time_from") val timeFrom: Long? = null,
    @SerializedName("time_to") val timeTo: Long? = null,
)
