/*
 * Carries the parameters for a direct counselling lock, named after the snake_case JSON keys that
 * Gson reads and writes through @SerializedName.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, but type is a val, so unlike the others it cannot be reassigned
 * after construction.
 */
data class DirectCounsellingLockParams(
    @SerializedName(value = "counselor_id")
    var counselorId: String?,

    @SerializedName(value = "sale_template_code")
    var saleTemplateCode: String?,

    @SerializedName(value = "sale_template_flag_type")
    var saleTemplateFlagType: Int?,

    @SerializedName(value = "sale_template_product_type")
    var saleTemplateProductType: Int?,

    @SerializedName(value = "sale_template_version")
    var saleTemplateVersion: Int?,

    @SerializedName(value = "type")
    val type: Int?,
)
