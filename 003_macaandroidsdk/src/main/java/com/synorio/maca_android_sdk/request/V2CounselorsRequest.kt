/*
 * Holds the optional filter, sort and paging values for a counselor list request as one read-only
 * value.
 */
package com.synorio.maca_android_sdk.request

/**
 * Every property is nullable and defaults to null, so a caller names only the fields it needs. As
 * a data class it gets equals, hashCode, toString and copy. Copy can change one field, such as
 * page, and keep the rest.
 */
data class V2CounselorsRequest(
    val counselorType: String? = null,
    val showRecommend: Boolean? = null,
    val schGender: String? = null,
    val schVoiceYn: String? = null,
    val schVideoYn: String? = null,
    val schChatYn: String? = null,
    val schFaceYn: String? = null,
    val schGroupYn: String? = null,
    val schSituation: String? = null,
    val schSymptom: String? = null,
    val schCoachingField: String? = null,
    val schWeekdaysYn: String? = null,
    val schWeekendsYn: String? = null,
    val schInstantYn: String? = null,
    val schNewYn: String? = null,
    val schProYn: String? = null,
    val schOrder: String? = null,
    val sortingName: String? = null,
    val sortingValue: String? = null,
    val page: Int? = null,
    val seqGroupId: String? = null,
    val n: String? = null,
    val couponId: String? = null,
    val search: String? = null,
    val schGrade: Int? = null,
    val schIsMonthlyExpert: Boolean? = null,
    val schIsGreat: Boolean? = null,
    val etmsTimeFrom: Long? = null,
    val saleTemplateId: String? = null,
    val partnerId: String? = null,
)
