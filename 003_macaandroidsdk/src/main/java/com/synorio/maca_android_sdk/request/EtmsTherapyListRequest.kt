package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName
import retrofit2.http.Query

/**
 * Only counselorId has a SerializedName, so Gson writes the other two under their Kotlin property
 * names.
 */
data class EtmsTherapyListRequest(
    @SerializedName("counselor_id") val counselorId: String?,
    @Query("payment_sale_id") val paymentSaleId: String?,
    @Query("sale_template_id") val saleTemplateId: String?
)
