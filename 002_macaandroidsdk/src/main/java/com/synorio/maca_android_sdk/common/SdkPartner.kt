/*
 * Describes which services a partner has enabled, read by Gson from JSON flags such as is_coaching
 * into Boolean properties.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean, so a key missing from the JSON yields null, which callers must
 * tell apart from false.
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
)
