/*
 * Gson request body for a sale template list, keyed by the annotated snake_case names.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class DirectCounsellingCounselorSaleTemplateListRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("is_eap_benefit") val isEapBenefit: Boolean?
)
