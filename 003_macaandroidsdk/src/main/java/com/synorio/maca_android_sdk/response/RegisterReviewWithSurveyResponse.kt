package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Response from registering review.
 *
 * @property result operation result.
 * @property popupInfo the popup info object.
 */
data class RegisterReviewWithSurveyResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Nullable so that a missing "result" can be told apart from an explicit false.
     */
    @SerializedName("result")
    var result: Boolean? = null

    @SerializedName("popup_info")
    var popupInfo: PopupInfo? = null
}
