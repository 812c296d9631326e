/*
 * Carries the "common_codes" array as a list, which is null when the key is absent from the JSON.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CommonCode
import com.google.gson.annotations.SerializedName

data class CommonCodesResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("common_codes")
    var commonCodeList: List<CommonCode>? = null
}
