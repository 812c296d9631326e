/*
 * Holds the server's reply for one counselling link's messages as Gson-mapped fields, with errors
 * coming through the constructor as every CustomResponse does. Every other field starts null and
 * stays null unless its key is in the JSON. Messages come as a list, while related links,
 * counselors, sessions, suggestions, letters, requests and users come as maps keyed by id strings.
 * Paging cursors are given for both directions.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.common.CounselingTextLetter
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.User
import com.google.gson.annotations.SerializedName

/**
 * Все text/session/letter сообщения для конкретной ссылки на психологическую консультацию
 */
data class CounsellingMessagesResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Both the list and its items may be null, so callers must check each.
     */
    @SerializedName("counselling_messages")
    var counselingMessageList: List<CounselingMessage?>? = null

    /**
     * Ссылки на консультации.
     *
     * Map<counselling_link_id, counselling_link>
     */
    @SerializedName("counselling_link_id_map")
    var counselingLinkIdMap: Map<String, CounselingLink>? = null

    /**
     * Keyed by counselor id; values are declared non-null here, unlike the Counselor? values in
     * the links response.
     */
    @SerializedName("counselor_id_map")
    var counselorIdMap: Map<String, Counselor>? = null

    /**
     * Сессии в рамках ссылки на консультации
     */
    @SerializedName("counselling_session_id_map")
    var counselingSessionIdMap: Map<String, CounselingSession>? = null

    /**
     * Возможные сессии для ссылки на консультации
     */
    @SerializedName("counselling_session_suggestion_id_map")
    var counselingSessionSuggestionIdMap: Map<String, CounselingSessionSuggestion>? = null

    /**
     * Map<counseling_text_letter_id, counseling_text_letter>
     * Письма в рамках ссылки на консультации.
     */
    @SerializedName("counselling_text_letter_id_comp_map")
    var counselingTextLetterIdCompMap: Map<String, CounselingTextLetter?>? = null

    /**
     * Запросы на сессии от аутентифицированного пользователя
     */
    @SerializedName("etms_session_request_map")
    var etmsSessionRequestMap: Map<String, EtmsSessionRequestFromUser?>? = null

    /**
     * Мой пользователь (аутентифицированный)
     */
    @SerializedName("me")
    var me: Me? = null

    /**
     * Пользователи
     * Map<user_id, user>
     */
    @SerializedName("user_id_map")
    var userIdMap: Map<String, User>? = null

    /**
     * Cursor
     */
    @SerializedName("next_p")
    var nextP: String? = null

    /**
     * Cursor
     */
    @SerializedName("next_rt")
    var nextRt: Long? = null

    /**
     * Pairs with prevRt as the cursor opposite to nextP and nextRt.
     */
    @SerializedName("prev_p")
    var prevP: String? = null

    /**
     * A missing key leaves this null, and a JSON number that is not a whole long fails parsing.
     */
    @SerializedName("prev_rt")
    var prevRt: Long? = null

}
