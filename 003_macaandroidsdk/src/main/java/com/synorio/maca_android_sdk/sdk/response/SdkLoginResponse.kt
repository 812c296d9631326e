/*
 * Login reply: nullable result flag and Me object plus CustomResponse errors.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkLoginResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Both body fields sit outside data-class equals, hashCode and toString.
     */
    @SerializedName("result") var result: Boolean? = null
    @SerializedName("me") var me: Me? = null
}
