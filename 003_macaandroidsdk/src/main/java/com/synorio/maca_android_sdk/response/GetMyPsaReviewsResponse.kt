/*
 * Groups the PsaReview entries found under "payment_sale_associations" with two Long timestamps,
 * next to the errors list that CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.PsaReview
import com.google.gson.annotations.SerializedName

data class GetMyPsaReviewsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    // Filled in by Gson; read-only from outside.
    @SerializedName("last_epe_time") var lastEpeTime: Long? = null
        private set
    @SerializedName("last_registered_time") var lastRegisteredTime: Long? = null
        private set
    /**
     * The JSON key differs from the property name, so renaming the key breaks parsing and renaming
     * the property does not.
     */
    @SerializedName("payment_sale_associations") var psaReviews: List<PsaReview>? = null
        private set
}
