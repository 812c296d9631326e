/*
 * Carries counselor reviews that Gson deserializes, with the last rating, the last registration
 * time and three Boolean flags; any field whose key is missing stays null.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.google.gson.annotations.SerializedName

data class GetInterpretCounsellingReviewsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * Gson matches this property by the "reviews" key rather than by its Kotlin name, so renaming
     * the property does not break parsing.
     */
    @SerializedName("reviews") var reviewList: List<V2CounselorReviews>? = null
    @SerializedName("last_rating") var lastRating: Float? = null
    @SerializedName("last_registered_time") var lastRegisteredTime: Long? = null
    @SerializedName("last_is_best") var lastIsBest: Boolean? = null
    @SerializedName("next_is_best") var nextIsBest: Boolean? = null
    @SerializedName("more") var more: Boolean? = null
}
