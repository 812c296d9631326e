/*
 * Holds one counselor record read from JSON by Gson, with each property bound to its snake_case
 * key through @SerializedName. Every property is nullable, so a key absent from the payload leaves
 * that property null rather than failing the parse. Nested objects and arrays map onto
 * CounselorCenters and the two image-info list types.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class DirectCounselor(
    @SerializedName("allow_face_counselling") val allowFaceCounseling: Boolean?,
    @SerializedName("allow_instant_text_chat_counselling") val allowInstantTextChatCounseling: Boolean?,
    @SerializedName("allow_instant_voice_counselling") val allowInstantVoiceCounseling: Boolean?,
    @SerializedName("allow_offline_group") val allowOfflineGroup: Boolean?,
    @SerializedName("allow_online_group") val allowOnlineGroup: Boolean?,
    @SerializedName("allow_text_chat_counselling") val allowTextChatCounseling: Boolean?,
    @SerializedName("allow_voice_counselling") val allowVoiceCounseling: Boolean?,
    @SerializedName("allow_video_counselling") val allowVideoCounseling: Boolean?,
    @SerializedName("counselor_centers_json") val counselorCenters: CounselorCenters?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_busy") val isBusy: Boolean?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("message_title") val messageTitle: String?,
    @SerializedName("prefetched_image_infos") val prefetchedImageInfos: List<PrefetchedImageInfo>?,
    @SerializedName("prefetched_image_infos_new") val prefetchedImageInfosNew: List<PrefetchedImageInfosNew>?,
    @SerializedName("review_cnt") val reviewCount: String?,
    @SerializedName("star_cnt") val starCount: Double?,
    @SerializedName("status") val status: Int?,
    @SerializedName("status_translated") val statusTranslated: String?,
    @SerializedName("is_counselor") val isCounselor: Boolean?,
    @SerializedName("is_coach") val isCoach: Boolean?,
    @SerializedName("is_great") val isGreat: Boolean?,
    @SerializedName("is_monthly_expert") val isMonthlyExpert: Boolean?
)
