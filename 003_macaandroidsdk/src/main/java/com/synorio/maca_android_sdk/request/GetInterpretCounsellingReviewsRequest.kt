/*
 * Holds seven nullable values, including a sale_template_id, several last_ fields and an order_by
 * string, which Gson writes under the annotated snake_case keys.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so one instance can be updated in place between calls instead of rebuilt
 * with copy.
 */
data class GetInterpretCounsellingReviewsRequest(
    @SerializedName("n") var n: Int?,
    @SerializedName("sale_template_id") var saleTemplateId: String?,
    @SerializedName("last_rating") var lastRating: Float?,
    @SerializedName("last_registered_time") var lastRegisteredTime: Long?,
    @SerializedName("last_is_best") var lastIsBest: Boolean?,
    @SerializedName("next_is_best") var nextIsBest: Boolean?,
    @SerializedName("order_by") var orderBy: String?
)
