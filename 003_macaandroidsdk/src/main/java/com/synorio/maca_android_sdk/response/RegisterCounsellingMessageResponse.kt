package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselingMessage
import com.google.gson.annotations.SerializedName

/**
 * Response for registering counseling message.
 *
 * @property counselingMessage the counseling message object.
 */
data class RegisterCounsellingMessageResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * The JSON key is spelled "counselling" while the property uses "counseling"; renaming the
     * property is safe, but changing the key breaks parsing.
     */
    @SerializedName("counselling_message")
    var counselingMessage: CounselingMessage? = null
}
