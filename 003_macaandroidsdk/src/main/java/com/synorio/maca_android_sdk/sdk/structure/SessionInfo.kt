/*
 * Session data that Gson maps from JSON keys. Every field is nullable, so callers must check each
 * value before use.
 */
package com.synorio.maca_android_sdk.sdk.structure

import com.google.gson.annotations.SerializedName

data class SessionInfo(
    @SerializedName("payment_sale_association_id") val paymentSaleAssociationId: String?,
    @SerializedName("session_status_string") val sessionStatusString: String?,
    @SerializedName("time_from") val timeFrom: Long?,
    @SerializedName("time_to") val timeTo: Long?
)
