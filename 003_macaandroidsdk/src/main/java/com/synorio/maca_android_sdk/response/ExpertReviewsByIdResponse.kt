/*
 * Carries a single review read from the review key, along with any errors.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so two instances are equal only if they are the
 * same object.
 */
class ExpertReviewsByIdResponse(
        override val errors: MutableList<ErrorResponse>?
) : CustomResponse {

    @SerializedName("review")
    var review: V2CounselorReviews? = null
}
