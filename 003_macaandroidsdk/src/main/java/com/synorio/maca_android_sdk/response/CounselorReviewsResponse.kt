/*
 * Gson model for a page of counselor reviews, with the errors list shared through CustomResponse
 * plus nullable last_, next_ and more fields; any key absent from the JSON leaves its property
 * null.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.google.gson.annotations.SerializedName

/**
 * errors arrives through the constructor so the class satisfies CustomResponse.
 */
class CounselorReviewsResponse (override val errors: List<ErrorResponse>?): CustomResponse {
    @SerializedName("last_is_best")
    var lastIsBest: Boolean? = null

    @SerializedName("last_rating")
    var lastRating: Float? = null

    @SerializedName("last_registered_time")
    var lastRegisteredTime: Long? = null

    @SerializedName("next_is_best")
    var nextIsBest: Boolean? = null

    @SerializedName("reviews")
    var reviews: List<V2CounselorReviews>? = null

    @SerializedName("more")
    var more: Boolean? = null
}
