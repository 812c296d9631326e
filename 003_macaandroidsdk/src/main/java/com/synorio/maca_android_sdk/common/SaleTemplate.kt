/*
 * Holds one sale template record as read from JSON by Gson. Each constructor property is bound to
 * a snake_case key through @SerializedName, so the Kotlin names can change freely while the
 * annotation strings must match the incoming keys exactly. Every property is a nullable var, so a
 * key that is absent or null in the payload is left as null rather than failing the parse, and
 * callers must null-check before use. The class is also Serializable, so a whole record can be
 * passed through Java serialization.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equals, hashCode, toString and copy are generated from every property
 * listed here, so two templates are equal only if all fields match. Because the fields are var,
 * changing one after the object is stored in a hash-based set or map changes its hash. Property
 * names and JSON keys are not always spelled alike: hasInstantTextChatCounselingVoucher reads
 * has_instant_text_chat_counselling_voucher, with a doubled l, so searching by property name will
 * not find the key. Int fields such as priceCurrencyUnit or status hold the numbers as received,
 * with no mapping here.
 */
data class SaleTemplate(
    @SerializedName("catchline")
    var catchline: String?,

    @SerializedName("catchline_translated")
    var catchlineTranslated: String?,

    @SerializedName("code")
    var code: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("description_translated")
    var descriptionTranslated: String?,

    @SerializedName("discount_price")
    var discountPrice: Double?,

    @SerializedName("discount_price_currency_unit")
    var discountPriceCurrencyUnit: Int?,

    @SerializedName("discountability")
    var discountability: Int?,

    @SerializedName("discountability_string")
    var discountabilityString: String?,

    @SerializedName("discountability_translated")
    var discountabilityTranslated: String?,

    @SerializedName("effective_period")
    var effectivePeriod: Int?,

    @SerializedName("has_discount_price")
    var hasDiscountPrice: Boolean?,

    @SerializedName("has_instant_text_chat_counselling_voucher")
    var hasInstantTextChatCounselingVoucher: Boolean?,

    @SerializedName("has_instant_voice_counselling_voucher")
    var hasInstantVoiceCounselingVoucher: Boolean?,

    @SerializedName("has_text_chat_counselling_voucher")
    var hasTextChatCounselingVoucher: Boolean?,

    @SerializedName("has_text_letter_counselling_voucher")
    var hasTextLetterCounselingVoucher: Boolean?,

    @SerializedName("has_voice_counselling_voucher")
    var hasVoiceCounselingVoucher: Boolean?,

    @SerializedName("has_video_counselling_voucher")
    var hasVideoCounselingVoucher: Boolean?,

    @SerializedName("has_offline_group_voucher")
    var hasOfflineGroupVoucher: Boolean?,

    @SerializedName("has_online_group_voucher")
    var hasOnlineGroupVoucher: Boolean?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("is_package")
    var isPackage: Boolean?,

    @SerializedName("is_price_manually_set")
    var isPriceManuallySet: Boolean?,

    @SerializedName("last_status_update_time")
    var lastStatusUpdateTime: Long?,

    @SerializedName("more_info_list")
    var moreInfoList: List<String>?,

    @SerializedName("n_product_classes")
    var nProductClasses: Int?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("name_translated")
    var nameTranslated: String?,

    @SerializedName("price")
    var price: Double?,

    @SerializedName("price_currency_unit")
    var priceCurrencyUnit: Int?,

    @SerializedName("price_currency_unit_string")
    var priceCurrencyUnitString: String?,

    @SerializedName("price_currency_unit_translated")
    var priceCurrencyUnitTranslated: String?,

    @SerializedName("purchasability")
    var purchasability: Int?,

    @SerializedName("purchasability_string")
    var purchasabilityString: String?,

    @SerializedName("purchasability_translated")
    var purchasabilityTranslated: String?,

    @SerializedName("registered_time")
    var registeredTime: Long?,

    @SerializedName("registerer_id")
    var registererId: String?,

    @SerializedName("sellers_gain")
    var sellersGain: Double?,

    @SerializedName("sellers_gain_currency_unit")
    var sellersGainCurrencyUnit: Int?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("status_string")
    var statusString: String?,

    @SerializedName("status_translated")
    var statusTranslated: String?,

    @SerializedName("version")
    var version: Int?,

    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,

    @SerializedName("is_auto_payment")
    var isAutoPayment: Boolean?,

    @SerializedName("first_sale_price")
    var firstSalePrice: Int?,

    @SerializedName("first_sale_yn")
    var firstSaleYn: String?,

    @SerializedName("membership_payment_count")
    var membershipPaymentCount: Int?,

    @SerializedName("first_discount_percent_text")
    var firstDiscountPercentText: String?,

    @SerializedName("discount_percent_text")
    var discountPercentText: String?,

    @SerializedName("session_time")
    var sessionTime: Int?,

    @SerializedName("max_limit_people")
    var maxLimitPeople: Int?,

    @SerializedName("min_limit_people")
    var minLimitPeople: Int?,

    @SerializedName("flag_type")
    var flagType: Int?,

    @SerializedName("is_direct")
    var isDirect: Boolean?,

    @SerializedName("effective_period_view")
    var effectivePeriodView: Int?,

    @SerializedName("sub_flag_type")
    var subFlagType: Int?

) : Serializable
