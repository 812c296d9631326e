/*
 * Returns one interpretation counselling record and a seller id; both stay null when their JSON
 * keys are missing.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.google.gson.annotations.SerializedName

data class InterpretCounsellingIdResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("interpret_counselling")
    var interpretCounselling: InterpretCounselling? = null

    @SerializedName("seller_id")
    var sellerId: String? = null
}
