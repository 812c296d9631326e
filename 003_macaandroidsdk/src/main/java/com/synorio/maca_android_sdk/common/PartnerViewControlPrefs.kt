/*
 * Holds a partner's view-control settings (partner id, sale template, contents, membership and
 * icon URL) as one flat, Gson-serializable value. It is built from the nested result of the
 * affiliation view-control API response.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlContent
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlMembership
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlSaleTemplate
import com.synorio.maca_android_sdk.response.GetEapAffiliationViewControlResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and the JSON key partner_ci_url is stored under partnerIcon, so
 * that key and property name differ.
 */
@StabilityInferred(parameters = 1)
data class PartnerViewControlPrefs(
    @SerializedName("partner_id") val partnerId: String? = null,
    @SerializedName("sale_template") val saleTemplate: EapAffiliationViewControlSaleTemplate? = null,
    @SerializedName("contents") val contents: EapAffiliationViewControlContent? = null,
    @SerializedName("membership") val membership: EapAffiliationViewControlMembership? = null,
    @SerializedName("partner_ci_url") val partnerIcon: String? = null,
) {
    companion object {
        fun fromApiResponse(response: GetEapAffiliationViewControlResponse): PartnerViewControlPrefs {
            // If response.result is null, each safe call yields null, giving an object equal to
            // PartnerViewControlPrefs().
            return PartnerViewControlPrefs(
                partnerId = response.result?.partnerId,
                saleTemplate = response.result?.saleTemplate,
                contents = response.result?.contents,
                membership = response.result?.membership,
                partnerIcon = response.result?.partnerCiUrl
            )
        }
    }
}
