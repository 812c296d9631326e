package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Counselling link settings response
 */
data class CounsellingLinkSettingsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Is voice guidance available for the counselling link ?
     */
    @SerializedName("is_voice_guidance")
    var isVoiceGuidance: Boolean? = null
        /**
         * The setter is private, so only Gson sets this value while parsing; callers can read it
         * but never change it. Null means the field was absent.
         */
        private set

}
