package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselee
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.google.gson.annotations.SerializedName

/**
 * Текущие связи между психологом и клиентами
 */
data class CounsellingLinksResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Список связей между психологом и клиентами
     */
    @SerializedName("counselling_links")
    var counselingLinkList: List<CounselingLink?>? = null

    /**
     * Одна связь между психологом и клиентом
     */
    @SerializedName("counselling_link")
    var counselingLink: CounselingLink? = null

    /**
     * Map<counselee_id, counselee>
     */
    @SerializedName("counselee_id_map")
    var counseleeIdMap: Map<String, Counselee?>? = null


    /**
     * Map<counselor_id, counselor>
     */
    @SerializedName("counselor_id_map")
    var counselorIdMap: Map<String, Counselor?>? = null

    /**
     * Ассоциации пользователей для каждой ссылки на консультации
     *
     * Map<counselling_link_id, counselling_link_user_associations>
     */
    @SerializedName("counselling_link_id_counselling_link_user_associations_map")
    var counselingLinkIdCounselingLinkUserAssociationsMap: Map<String, MutableList<CounselingLinkUserAssociation>>? =
        null

    /**
     * GET one link response
     */
    @SerializedName("counselling_link_user_associations")
    var counsellingLinkUserAssociationsList: List<CounselingLinkUserAssociation>? = null


    /**
     * Paging cursor for the next page. Null when the server sends no next_p, which the caller can
     * take as no further page.
     */
    @SerializedName("next_p")
    var nextP: String? = null

    /**
     * Paired with nextP as part of the next-page cursor. Long matches the JSON number, and null
     * when the field is absent.
     */
    @SerializedName("next_rt")
    var nextRt: Long? = null

    /**
     * Another next-page cursor value sent beside nextP. It stays null unless the server includes
     * next_lmrt.
     */
    @SerializedName("next_lmrt")
    var nextLmrt: Long? = null

    /**
     * Another next-page cursor value sent beside nextP. It stays null unless the server includes
     * next_lsut.
     */
    @SerializedName("next_lsut")
    var nextLsut: Long? = null

    /**
     * Общее кол-во непрочитанных сообщений для аутентифицированного пользователя
     */
    @SerializedName("n_total_unconfirmed_counselling_messages")
    var nTotalUnconfirmedCounselingMessages: Int? = null

    /**
     * Gson fills this from the "badge" JSON key. Int? keeps an absent field as null instead of
     * reading it as 0.
     */
    @SerializedName("badge")
    var badge: Int? = null

    /**
     * Признак загрузки
     */
    @SerializedName("is_loading")
    var isLoading: Boolean? = null

}
