/*
 * Decoded counselor list plus the errors that CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.DirectCounselor
import com.google.gson.annotations.SerializedName

data class DirectCounsellingCounselorListResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Declared outside the constructor, so equals and copy ignore it; null if the key is missing.
     */
    @SerializedName("direct_counselling_counselor_list")
    var directCounselorList: List<DirectCounselor>? = null
}
