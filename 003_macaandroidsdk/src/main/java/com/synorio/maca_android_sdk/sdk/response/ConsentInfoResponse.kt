/*
 * Reply listing consent entries plus CustomResponse errors.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class ConsentInfoResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * Body property, so data-class equality ignores it; null if the key is absent.
     */
    @SerializedName("consent_info") var consentInfoList: List<ConsentInfo>? = null
}
