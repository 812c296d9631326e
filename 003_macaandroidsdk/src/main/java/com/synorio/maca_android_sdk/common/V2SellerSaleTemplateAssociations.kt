/*
 * Holds one seller sale template association as parsed from JSON by Gson. Each property is bound
 * to a snake_case key through @SerializedName, so a Kotlin property can be renamed without
 * changing which key it reads. Every property is nullable, so a key missing from the payload
 * leaves that property null. Implementing Serializable lets whole instances be written and
 * restored through Java serialization.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When a class has no no-arg constructor, Gson builds it without calling the constructor, so the =
 * null defaults apply only to Kotlin callers that construct it directly. The data class derives
 * equals and hashCode from all constructor properties, including the var ones, so changing a
 * mutable field after using an instance as a hash key breaks its lookup. No serialVersionUID is
 * declared, so changing the property list changes the computed one, and instances serialized
 * earlier no longer deserialize. Java serialization also fails unless Center is itself
 * Serializable.
 */
data class V2SellerSaleTemplateAssociations(
    @SerializedName(value = "sale_template_code") val saleTemplateCode: String?,
    @SerializedName(value = "center") val center: Center? = null,
    @SerializedName(value = "discount_percent_text") var discountPercentText: String?,
    @SerializedName(value = "discount_price") var discountPrice: Double?,
    @SerializedName(value = "effective_period_end_time") var effectivePeriodEndTime: Long?,
    @SerializedName(value = "flag_type") val flagType: Int?,
    @SerializedName(value = "has_discount_price") var hasDiscountPrice: Boolean?,
    @SerializedName(value = "has_instant_voice_counselling_voucher") var hasInstantVoiceCounselingVoucher: Boolean?,
    @SerializedName(value = "has_offline_group_voucher") var hasOfflineGroupVoucher: Boolean?,
    @SerializedName(value = "has_online_group_voucher") var hasOnlineGroupVoucher: Boolean?,
    @SerializedName(value = "has_text_chat_counselling_voucher") var hasTextChatCounsellingVoucher: Boolean?,
    @SerializedName(value = "has_video_counselling_voucher") var hasVideoCounselingVoucher: Boolean?,
    @SerializedName(value = "max_limit_people") var maxLimitPeople: Int?,
    @SerializedName(value = "min_limit_people") var minLimitPeople: Int?,
    @SerializedName(value = "price") val price: Double?,
    @SerializedName(value = "price_currency_unit") val priceCurrencyUnit: Int?,
    @SerializedName(value = "price_currency_unit_translated") var priceCurrencyUnitTranslated: String?,
    @SerializedName(value = "product_quantity") var productQuantity: Int?,
    @SerializedName(value = "product_type") var productType: Int?,
    @SerializedName(value = "sale_template_id") var saleTemplateId: String?,
    @SerializedName(value = "sale_template_name") var saleTemplateName: String?,
    @SerializedName(value = "session_time") val sessionTime: Long?,
    @SerializedName(value = "sale_template_version") var saleTemplateVersion: String?,
    @SerializedName(value = "effective_period") var effectivePeriod: Int?,
    @SerializedName(value = "effective_period_view") var effectivePeriodView: Int?,
    @SerializedName(value = "seller_id") var sellerId: String?,

    @SerializedName("is_30min") val is30min: Boolean?,
    @SerializedName("is_available_use_eap_coupon") val isAvailableUseEapCoupon: Int?,
    @SerializedName("catchline") val catchline: String?,
    @SerializedName("description") val description: String?,

    @SerializedName("interpret_type") val interpretType: Int?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("is_popular") val isPopular: Boolean?,

    @SerializedName("psytest_type") val psytestType: Int? = null,
    @SerializedName(value = "center_id") val centerId: Int? = null,
    @SerializedName(value = "center_partner_id") val centerPartnerId: String? = null,
    @SerializedName(value = "manual_cnt") var manualCnt: Int? = null,
    @SerializedName(value = "calculated_session_count") var calculatedSessionCount: Float? = null,
) : Serializable
