/*
 * Carries the InterpretCounselling entries read from psytest_interpret_list, with errors from
 * CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.google.gson.annotations.SerializedName

data class InterpretCounsellingsResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Declared in the class body, so equals and copy compare only errors and leave this list out.
     */
    @SerializedName("psytest_interpret_list")
    var psytestInterpretList: List<InterpretCounselling>? = null
}
