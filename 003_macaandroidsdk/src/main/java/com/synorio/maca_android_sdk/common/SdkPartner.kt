/*
 * Holds one partner's feature flags as Gson reads them from JSON, with each snake_case key mapped
 * through @SerializedName onto a nullable Boolean property.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * All eleven flags are Boolean?, so a key missing from the JSON can leave its property null, and a
 * test such as isEtms == true treats that null the same as false.
 */
data class SdkPartner(
    @SerializedName("is_coaching")
    val isCoaching: Boolean?,
    @SerializedName("is_counselling")
    val isCounselling: Boolean?,
    @SerializedName("is_etms")
    val isEtms: Boolean?,
    @SerializedName("is_psytest")
    val isPsytest: Boolean?,
    @SerializedName("is_voucher_text_chat")
    val isVoucherTextChat: Boolean?,
    @SerializedName("is_voucher_video")
    val isVoucherVideo: Boolean?,
    @SerializedName("is_voucher_voice")
    val isVoucherVoice: Boolean?,
    @SerializedName("is_atom_purchase")
    val isAtomPurchase: Boolean?,
    @SerializedName("is_unpurchasable_excessive_session_limit")
    val isUnpurchasableExcessiveSessionLimit: Boolean?,
    @SerializedName("is_using_eap_benefit_coupon")
    val isUsingEapBenefitCoupon: Boolean?,
    @SerializedName("has_session_alimtalk")
    val hasSessionAlimtalk: Boolean?
)
