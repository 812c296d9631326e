/*
 * Carries an interpret-status reply: errors plus two nullable flags read from the result and
 * is_inpsyt keys.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class InterpretStatusResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("result")
    var result: Boolean? = null
    @SerializedName("is_inpsyt")
    var isInpsyt: Boolean? = null
}
