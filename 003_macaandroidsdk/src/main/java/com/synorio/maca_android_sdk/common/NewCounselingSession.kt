/*
 * Holds one counseling session decoded by Gson, each property bound to a snake_case JSON key
 * through @SerializedName; every property is nullable, so any absent key stays null.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * The JSON key counselling_link_id is spelled differently from counselingLinkId, so only the
 * annotation links them.
 */
data class NewCounselingSession(
    @SerializedName("counselling_link_id") var counselingLinkId: String?,
    @SerializedName("counselor") var counselor: Counselor?,
    @SerializedName("id") var id: String?,
    @SerializedName("product_type") var productType: Int?,
    @SerializedName("sale_template_flag_type") var saleTemplateFlagType: Int?,
    @SerializedName("sale_template_name") var saleTemplateName: String?,
    @SerializedName("seller_id") var sellerId: String?,
    @SerializedName("time_from") var timeFrom: Long?,
    @SerializedName("time_to") var timeTo: Long?,
    @SerializedName("session_counting") var sessionCounting: Int?,
    @SerializedName("partner_type") var partnerType: Int?
)
