/*
 * Parses a Gson response that groups sessions by kind: group, text chat, voice chat and video.
 * Each kind is a single ProSession object rather than a list, and stays null when its key is
 * missing.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.ProSession
import com.google.gson.annotations.SerializedName

data class CounsellingSessionsType1Response(override val errors: List<ErrorResponse>?): CustomResponse {
    @SerializedName("group_sessions")
    var groupSessionList: ProSession? = null

    @SerializedName("text_chat_sessions")
    var textChatSessionList: ProSession? = null

    @SerializedName("voice_chat_sessions")
    var voiceChatSessionList: ProSession? = null

    @SerializedName("video_sessions")
    var videoSessionList: ProSession? = null

}
