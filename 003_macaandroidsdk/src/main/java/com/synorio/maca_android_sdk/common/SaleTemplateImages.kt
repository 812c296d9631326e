/*
 * Gson maps one sale-template image from JSON onto this data class, with each snake_case key bound
 * to its property by @SerializedName.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so Gson leaves a property null when its key is absent from the JSON.
 */
data class SaleTemplateImages(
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
