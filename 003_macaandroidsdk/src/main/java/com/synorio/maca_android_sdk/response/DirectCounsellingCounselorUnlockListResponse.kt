/*
 * Same shape as DirectCounsellingCounselorListResponse, reading the same JSON key into
 * DirectCounselor items.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.DirectCounselor
import com.google.gson.annotations.SerializedName

data class DirectCounsellingCounselorUnlockListResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Null if the key is missing; not part of equals or copy.
     */
    @SerializedName("direct_counselling_counselor_list")
    var directCounselorList: List<DirectCounselor>? = null
}
