/*
 * Holds the server's reply to registering a counselor review: any errors, plus the review Gson
 * reads from the JSON.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselorReview
import com.google.gson.annotations.SerializedName

data class RegisterCounselorReviewResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * Stays null when the JSON has no "counselor_review" key.
     */
    @SerializedName("counselor_review")
    var counselorReview: CounselorReview? = null
}
