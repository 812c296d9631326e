/*
 * Has the same four Gson keys and ProSession fields as the type 1 response, so one JSON body
 * parses into either; each field stays null when its key is absent.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.ProSession
import com.google.gson.annotations.SerializedName

data class CounsellingSessionsType2Response(override val errors: List<ErrorResponse>?): CustomResponse {
    @SerializedName("group_sessions")
    var groupSessionList: ProSession? = null

    @SerializedName("text_chat_sessions")
    var textChatSessionList: ProSession? = null

    @SerializedName("voice_chat_sessions")
    var voiceChatSessionList: ProSession? = null

    @SerializedName("video_sessions")
    var videoSessionList: ProSession? = null

}
