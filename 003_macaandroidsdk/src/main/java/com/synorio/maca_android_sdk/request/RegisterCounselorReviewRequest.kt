/*
 * Holds a counsellor review tied to a payment sale association, with rating, merits and demerits
 * all as nullable strings.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its snake_case SerializedName key.
 */
data class RegisterCounselorReviewRequest(
    @SerializedName("payment_sale_association_id") val paymentSaleAssociationId: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("merits") val merits: String?,
    @SerializedName("demerits") val demerits: String?
)
