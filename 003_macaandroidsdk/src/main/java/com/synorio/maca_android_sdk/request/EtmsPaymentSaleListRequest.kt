/*
 * Carries a type string with page, limit and counselor_id, all nullable, which Gson writes under
 * the annotated keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class EtmsPaymentSaleListRequest(
    @SerializedName("type") val type: String?,
    @SerializedName("page") val page: Int?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("counselor_id") val counselorId: String?
)
