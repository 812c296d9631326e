package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

// 예약 Response Data
data class Reservation(
    @SerializedName("counselling_session_id")
    val counsellingSessionId: Long? = null,

    @SerializedName("etms_session_request_id")
    val etmsSessionRequestId: Long? = null,

    @SerializedName("has_expert_diary")
    val hasExpertDiary: Boolean? = null,

    @SerializedName("has_review")
    val hasReview: Boolean? = null,

    @SerializedName("is_review_writeable")
    val isReviewWriteable: Boolean? = null,

    @SerializedName("session_number")
    val sessionNumber: Int? = null,

    @SerializedName("time_from")
    val timeFrom: Long? = null,

    @SerializedName("time_to")
    val timeTo: Long? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("unified_reservation_status_string")
    val unifiedReservationStatusString: String? = null,

    @SerializedName("unified_reservation_status_translated")
    val unifiedReservationStatusTranslated: String? = null
)
