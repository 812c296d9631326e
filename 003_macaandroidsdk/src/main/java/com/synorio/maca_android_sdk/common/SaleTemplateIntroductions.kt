/*
 * Gson fills this data class with one sale-template introduction entry, binding each snake_case
 * JSON key to a property through @SerializedName.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * registeredTime and formattedRegisteredTime are read from separate JSON keys, and nothing in this
 * class keeps them consistent; any property may be null.
 */
data class SaleTemplateIntroductions(
    @SerializedName("description")
    var description: String?,
    @SerializedName("formatted_registered_time")
    var formattedRegisteredTime: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("order_no")
    var orderNo: Int?,
    @SerializedName("registered_time")
    var registeredTime: Long?,
    @SerializedName("sale_template_code")
    var saleTemplateCode: String?,
    @SerializedName("sale_template_version")
    var saleTemplateVersion: String?,
    @SerializedName("title")
    var title: String?
)
