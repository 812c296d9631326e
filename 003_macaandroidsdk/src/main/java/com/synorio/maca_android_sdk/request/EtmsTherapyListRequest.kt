package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName
import retrofit2.http.Query

/**
 * Each field has a SerializedName, so Gson writes all three under their snake_case keys.
 */
data class EtmsTherapyListRequest(
    @SerializedName("counselor_id") val counselorId: String?,
    @SerializedName("payment_sale_id") @Query("payment_sale_id") val paymentSaleId: String?,
    @SerializedName("sale_template_id") @Query("sale_template_id") val saleTemplateId: String?
)
