/*
 * Holds one counselor sale template as read from JSON, with each property bound by Gson's
 * SerializedName to a snake_case key. Every property is nullable, so callers must handle absent
 * values. Only the video voucher flag and isDirect can be reassigned after construction.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Property names do not always mirror the keys: catchline maps to catchLine, and the counselling
 * keys map to Counseling names. Renaming a property therefore leaves parsing unchanged, while
 * editing an annotation string changes which JSON key is read.
 */
data class DirectCounselorSaleTemplate(
    @SerializedName("catchline")
    val catchLine: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("counselor_id")
    val counselorId: String?,
    @SerializedName("counselor_name")
    val counselorName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount_percent_text")
    val discountPercentText: String?,
    @SerializedName("discount_price")
    val discountPrice: Double?,
    @SerializedName("effective_period")
    val effectivePeriod: Int?,
    @SerializedName("flag_type")
    val flagType: Int?,
    @SerializedName("has_discount_price")
    val hasDiscountPrice: Boolean?,
    @SerializedName("has_text_chat_counselling_voucher")
    val hasTextChatCounselingVoucher: Boolean?,
    @SerializedName("has_voice_counselling_voucher")
    val hasVoiceCounselingVoucher: Boolean?,
    @SerializedName("has_video_counselling_voucher")
    var hasVideoCounselingVoucher: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_translated")
    val nameTranslated: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_currency_unit")
    val priceCurrencyUnit: Int?,
    @SerializedName("price_currency_unit_translated")
    val priceCurrencyUnitTranslated: String?,
    @SerializedName("product_quantity")
    val productQuantity: Int?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("is_direct")
    var isDirect: Boolean?,
    @SerializedName("display_name")
    val displayName: String?
)
