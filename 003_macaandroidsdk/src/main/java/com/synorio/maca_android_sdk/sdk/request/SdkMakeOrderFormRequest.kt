/*
 * Gson-mapped request body naming a sale template and seller, plus a starting time value.
 */
package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

data class SdkMakeOrderFormRequest (
    @SerializedName("sale_template_id")
    val saleTemplateId: String?,

    @SerializedName("seller_id")
    val sellerId: String?,

    @SerializedName("time_from")
    val timeFrom: Long?
)
