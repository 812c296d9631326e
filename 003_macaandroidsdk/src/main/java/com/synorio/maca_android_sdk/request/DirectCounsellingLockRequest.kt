/*
 * Lock request that Gson writes under the annotated keys, naming counselor, counselee and sale
 * template.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * Only saleTemplateId is var, so it alone can change after construction.
 */
data class DirectCounsellingLockRequest(
    @SerializedName("type") val type: Int?,
    @SerializedName("counselor_id") val counselorId: Int?,
    @SerializedName("sale_template_flag_type") val saleTemplateFlagType: Int?,
    @SerializedName("sale_template_product_type") val saleTemplateProductType: Int?,
    @SerializedName("sale_template_id") var saleTemplateId: String?,
    @SerializedName("counselee_id") val counseleeId: Int?
)
