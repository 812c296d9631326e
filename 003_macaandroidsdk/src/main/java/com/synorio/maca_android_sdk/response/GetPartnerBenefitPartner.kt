/*
 * Holds one partner entry of a partner benefit response, filled from JSON by Gson through the
 * snake_case keys in each SerializedName annotation. Every field is a mutable var, and most are
 * nullable, so a missing key can leave it null. Times are Long values, and the contract period and
 * the session-limit period each have a start and end pair.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Parameters with defaults can be left out when building this in Kotlin; the rest, including all
 * four Boolean flags, must be passed.
 */
data class GetPartnerBenefitPartner(
    // アフィリエーションのメールアドレス
    @SerializedName("affiliation_email")
    var affiliationEmail: String?,
    @SerializedName("contracted_effective_period_end_time")
    var contractedEffectivePeriodEndTime: Long? = null,
    @SerializedName("contracted_effective_period_start_time")
    var contractedEffectivePeriodStartTime: Long? = null,
    @SerializedName("id")
    var id: Long? = null,
    // イメージのURL
    @SerializedName("image_url")
    var imageUrl: String?,
    // 契約が有効かの判定
    @SerializedName("is_contract_effective")
    var isContractEffective: Boolean,
    @SerializedName("is_more_coupon_available")
    var isMoreCouponAvailable: Boolean,
    // 回数制限が有効かの判定
    @SerializedName("is_session_limit_effective")
    var isSessionLimitEffective: Boolean,
    @SerializedName("is_not_retired")
    var isNotRetired: Boolean,
    @SerializedName("name")
    var name: String?,
    @SerializedName("partner_group_id")
    var partnerGroupId: Long?,
    @SerializedName("representative_pgod_url_key")
    var representativePgodUrlKey: String?,
    @SerializedName("session_limit")
    var sessionLimit: Int?,
    @SerializedName("session_limit_effective_period_end_time")
    var sessionLimitEffectivePeriodEndTime: Long?,
    @SerializedName("session_limit_effective_period_start_time")
    var sessionLimitEffectivePeriodStartTime: Long? = null
)
