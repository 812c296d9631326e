/*
 * Holds the result of cancelling a counselling session. Errors come through CustomResponse, and
 * Gson reads the link, the user association, the message and the session into separate fields.
 * Each field stays null when its key is absent.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.google.gson.annotations.SerializedName

data class CancelCounsellingSessionResponse(
    override val errors: List<ErrorResponse>?
):CustomResponse {
    /**
     * Hyphenated keys can never match Kotlin property names, so each field needs its annotation.
     */
    @SerializedName("counselling-link")
    var counselingLink:CounselingLink? = null
    @SerializedName("counselling-link-user-association")
    var counselingLinkUserAssociation:CounselingLinkUserAssociation? = null
    @SerializedName("counselling-message")
    var counselingMessage:CounselingMessage? = null
    @SerializedName("counselling-session")
    var counselingSession:CounselingSession? = null
}
