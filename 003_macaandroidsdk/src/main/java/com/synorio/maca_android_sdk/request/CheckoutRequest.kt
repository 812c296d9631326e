package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * checkout
 */
data class CheckoutRequest(
    @SerializedName("seller_id_sale_template_code_maps")
    val sellerIdSaleTemplateCodeMaps: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("unique_string")
    val uniqueString: String?,
)
