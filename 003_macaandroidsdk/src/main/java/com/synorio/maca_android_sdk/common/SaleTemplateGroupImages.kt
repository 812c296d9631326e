/*
 * Gson model for one image record that binds snake_case JSON keys to camelCase properties.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so keys absent from the JSON stay null and callers can
 * reassign values after parsing.
 */
data class SaleTemplateGroupImages (
    @SerializedName("id")
    var id: String?,
    @SerializedName("image_flag")
    var imageFlag: Int?,
    @SerializedName("image_name")
    var imageName: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("order_no")
    var orderNo: Int?,
    @SerializedName("sale_template_code")
    var saleTemplateCode: String?,
    @SerializedName("sale_template_version")
    var saleTemplateVersion: String?
)
