/*
 * Gson-mapped payload of partner view settings: the partner id, the partner_ci_url value, and
 * nested sale-template, contents and membership sections, each left null when the JSON omits it.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class GetEapAffiliationViewControl(
    @SerializedName("partner_id") val partnerId: String? = null,
    @SerializedName("partner_ci_url") val partnerCiUrl: String? = null,
    @SerializedName("sale_template")
    val saleTemplate: EapAffiliationViewControlSaleTemplate? = null,
    @SerializedName("contents")
    val contents: EapAffiliationViewControlContent? = null,
    @SerializedName("membership")
    val membership: EapAffiliationViewControlMembership? = null,
)
