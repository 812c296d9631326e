/*
 * Pre-completion purchasability reply: a nullable result flag plus CustomResponse errors.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkCheckPurchasableBeforeCompletionResponse(
        override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Gson-filled body field; copy() gives a new instance with it reset to null.
     */
    @SerializedName("result") var result: Boolean? = null
}
