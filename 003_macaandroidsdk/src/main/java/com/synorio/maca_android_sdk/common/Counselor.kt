/*
 * Describes one counselor or coach record as the server sends it, with Gson filling each property
 * from the JSON key named in its SerializedName annotation. Nested objects and lists such as
 * reviews, codes, centers and image infos are parsed into the other common model types the same
 * way. The two computed properties at the end read the parsed flags and nickname on demand, so
 * they are never stored and have no JSON key of their own.
 */
package com.synorio.maca_android_sdk.common

import com.synorio.maca_android_sdk.util.attachExpertType
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because any key may be absent or null in the JSON, and Gson then
 * leaves that property null. Callers must therefore handle null for each field, including booleans
 * and lists. The wire key comes only from the annotation string, not the property name: starCount
 * reads "star_cnt" and symptomList reads "sympton_list". A property can be renamed safely, but its
 * annotation string must keep matching the server's key. As a data class, equals, hashCode and
 * copy use all of these constructor properties.
 */
data class Counselor(
    @SerializedName("allow_text_letter_counselling") val allowTextLetterCounseling: Boolean?,
    @SerializedName("allow_voice_counselling") val allowVoiceCounseling: Boolean?,
    @SerializedName("allow_video_counselling") val allowVideoCounseling: Boolean?,
    @SerializedName("allow_text_chat_counselling") val allowTextChatCounseling: Boolean?,
    @SerializedName("allow_face_counselling") val allowFaceCounseling: Boolean?,
    @SerializedName("allow_instant_voice_counselling") val allowInstantVoiceCounseling: Boolean?,
    @SerializedName("allow_instant_text_chat_counselling") val allowInstantTextChatCounseling: Boolean?,
    @SerializedName("allow_offline_group") val allowOfflineGroup: Boolean?,
    @SerializedName("allow_online_group") val allowOnlineGroup: Boolean?,
    @SerializedName("application_time") val applicationTime: Long?,
    @SerializedName("birth") val birth: Int?,
    @SerializedName("best_review") val bestReview: CounselorReview?,
    @SerializedName("careers") val careers: String?,
    @SerializedName("certificates") val certificates: String?,
    @SerializedName("closed_session_cnt") val closedSessionCnt: Int?,
    @SerializedName("coaching_field_list") val coachingFieldList: List<Code>?,
    @SerializedName("cure_num") val cureNum: String?,
    @SerializedName("etms_fastest_start_time") val etmsFastestStartTime: Long?,
    @SerializedName("email") val email: String?,
    @SerializedName("gender") val gender: Boolean?,
    @SerializedName("gender_string") val genderString: String?,
    @SerializedName("gender_translated") val genderTranslated: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_angeling_top") val isAngelingTop: Boolean?,
    @SerializedName("is_excellent_counselor") val isExcellentCounselor: Boolean?,
    @SerializedName("is_pro") val isPro: Boolean?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("is_review_top") val isReviewTop: Boolean?,
    @SerializedName("is_session_top") val isSessionTop: Boolean?,
    @SerializedName("is_subscription") val isSubscription: Boolean?,
    @SerializedName("message_title") val messageTitle: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("min_price_per_session") val minPricePerSession: Double?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("prefetched_cropped_thumbnail_image_info") val prefetchedCroppedThumbnailImageInfo: PrefetchedCroppedThumbnailImageInfo?,
    @SerializedName("prefetched_image_infos") val prefetchedImageInfos: List<PrefetchedImageInfo>?,
    @SerializedName("prefetched_image_infos_new") val prefetchedImageInfosNew: List<PrefetchedImageInfosNew>?,
    @SerializedName("prefetched_image_infos_home") val prefetchedImageInfosHome: List<PrefetchedImageInfosNew>?,
    @SerializedName("profile_messages") val profileMessageList: List<ProfileMessage>?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("review_rating_count") val reviewRatingCount: ReviewRatingCount?,
    @SerializedName("situation_list") val situationList: List<Code>?,
    @SerializedName("sympton_list") val symptomList: List<Code>?,
    @SerializedName("psychology_situation") val psychologySituation: String?,
    @SerializedName("psychology_situation_translated") val psychologySituationTranslated: String?,
    @SerializedName("psychology_symptom") val psychologySymptom: String?,
    @SerializedName("psychology_symptom_translated") val psychologySymptomTranslated: String?,
    @SerializedName("coach_situation") val coachSituation: String?,
    @SerializedName("coach_situation_translated") val coachSituationTranslated: String?,
    @SerializedName("counselor_centers_json") val counselorCenters: CounselorCenters?,
    @SerializedName("counselor_center_list") val counselorCenterList: List<Center>?,
    @SerializedName("status") val status: Int?,
    @SerializedName("status_string") val statusString: String?,
    @SerializedName("status_translated") val statusTranslated: String?,
    @SerializedName("is_busy") val isBusy: Boolean?,
    @SerializedName("is_optional_busy") val isOptionalBusy: Boolean?,
    @SerializedName("intro_movie_url") val introMovieUrl: String?,
    @SerializedName("intro_movie_id") val introMovieId: String?,
    @SerializedName("recommended") val recommended: String?,
    @SerializedName("star_cnt") val starCount: Double?,
    @SerializedName("star_cnt_str") val starCountString: String?,
    @SerializedName("review_cnt") val reviewCount: String?,
    @SerializedName("is_popular") val isPopular: Boolean?,
    @SerializedName("is_counselor") val isCounselor: Boolean?,
    @SerializedName("is_coach") val isCoach: Boolean?,
    @SerializedName("avg_review_survey_ratings") val avgReviewSurveyRatings: List<AvgReviewSurveyRating>?,
    @SerializedName("grade") val grade: Int?,
    @SerializedName("is_great") val isGreat: Boolean?,
    @SerializedName("is_great_offline") val isGreatOffline: Boolean?,
    @SerializedName("is_monthly_expert") val isMonthlyExpert: Boolean?,
    @SerializedName("is_rocket") val isRocket: Boolean?
) {
    // Counts a flag only when it is exactly true, so null and false are treated alike. For
    // example, voice null with text chat true gives true, while both null gives false. Because
    // this property has a getter and no backing field, Gson neither reads nor writes it, and data
    // class equality ignores it.
    val allowInstant get() = allowInstantVoiceCounseling == true || allowInstantTextChatCounseling == true
    // Recomputed on every access from the current nickname and the isCounselor and isCoach flags,
    // which are passed through unchanged even when null. The receiver nickname is itself nullable,
    // so the attachExpertType extension has to accept a null receiver. Like allowInstant, it has
    // no backing field and plays no part in serialization or equality.
    val nicknameWithCounselType get() = nickname.attachExpertType(isCounselor, isCoach)
}
