/*
 * Wraps the one CounselorUserInterpretShare object Gson reads from its key; it stays null when the
 * key is missing.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselorUserInterpretShare
import com.google.gson.annotations.SerializedName

data class ShareInterpretCounsellingResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    @SerializedName("counselor_user_interpret_share")
    var counselorUserInterpretShare: CounselorUserInterpretShare? = null
}
