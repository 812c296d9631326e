/*
 * Request body whose saleTemplateId is serialized under the JSON key "sale_template_id".
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class CheckPurchasableGroupRequest(
    @SerializedName("sale_template_id")
    val saleTemplateId: String?
)
