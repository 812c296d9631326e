package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * 공지사항 관련 정보
 * @property announcementType 공지사항 종류
 * @property announcementTypeString 공지사항 종류 문자열
 * @property effectivePeriodEndTime 공지사항의 만료 시간
 * @property isRealTime 실시간 여부
 * @property timeFrom 시작 시간
 * @property timeTo 종료 시간
 * @property productType 상품 종류
 */
data class AnnouncementData(

    @SerializedName("announcement_type")
    val announcementType: Int?,

    @SerializedName("announcement_type_string")
    val announcementTypeString: String?,

    @SerializedName("effective_period_end_time")
    val effectivePeriodEndTime: Long?,

    @SerializedName("is_realtime")
    val isRealTime: Boolean?,

    @SerializedName("time_from")
    val timeFrom: Long?,

    @SerializedName("time_to")
    val timeTo: Long?,

    @SerializedName("product_type")
    var productType: Int?
)
