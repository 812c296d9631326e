/*
 * Maps a JSON object whose snake_case keys Gson binds to camelCase properties through
 * SerializedName; every field is nullable with a null default, so any absent key leaves its
 * property null.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class VoucherMetadata(
    @SerializedName("ccrr_id") val ccrrId: Long? = null,
    @SerializedName("counselor_id") val counselorId: Int? = null,
    @SerializedName("original_status") val originalStatus: String? = null,
    @SerializedName("partner_type") val partnerType: String? = null,
    @SerializedName("payment_id") val paymentId: Long? = null,
    @SerializedName("payment_sale_id") val paymentSaleId: String? = null,
    @SerializedName("sale_id") val saleId: Long? = null
)
