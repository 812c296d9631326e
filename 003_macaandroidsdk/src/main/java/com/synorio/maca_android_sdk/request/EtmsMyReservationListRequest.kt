/*
 * Carries page, limit and counselor_id as nullable values that Gson writes under the annotated
 * keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class EtmsMyReservationListRequest(
    @SerializedName("page") val page: Int?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("counselor_id") val counselorId: String?
)
