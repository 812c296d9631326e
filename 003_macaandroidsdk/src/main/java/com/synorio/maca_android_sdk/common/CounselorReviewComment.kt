package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a counselor review; every field is nullable because absent JSON keys leave it
 * null. isCoach and isCounselor default to null only for Kotlin callers, since Gson bypasses
 * constructor defaults.
 */
data class CounselorReviewComment(
    @SerializedName("counselor_review_id") //[상담사 리뷰 Id]
    val counselorReviewId: String?,
    @SerializedName("expert_nickname") //[전문가 닉네임]
    val expertNickname: String?,
    @SerializedName("last_modified_time") //[리뷰 수정 시간]
    val lastModifiedTime: Long?,
    @SerializedName("prefetched_image_infos") //[리뷰 이미지 정보 리스트]
    val prefetchedImageInfos: List<PrefetchedImageInfo>?,
    @SerializedName("registered_time") //[리뷰 등록 시간]
    val registeredTime: Long?,
    @SerializedName("review_contents") //[리뷰 내용]
    val reviewContents: String?,
    @SerializedName("is_coach") //[코치 여부]
    val isCoach: Boolean? = null,
    @SerializedName("is_counselor") //[상담사 여부]
    val isCounselor: Boolean? = null,
)
