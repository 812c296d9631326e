/*
 * Reports one nullable success flag that only Gson sets.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class TouchUniqueStringResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    @SerializedName("success")
    var success: Boolean? = null
        private set
}
