/*
 * Gson-mapped set of Int flags, one per center, each bound to an is_ JSON key.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Flags are nullable Int rather than Boolean, so a missing key can be told apart from any number
 * sent.
 */
data class CounselorCenters(
    @SerializedName("is_maca")
    var isMaca: Int?,
    @SerializedName("is_gangnam")
    var isGangNam: Int?,
    @SerializedName("is_hannam")
    var isHanNam: Int?,
    @SerializedName("is_soonae")
    var isSooNae: Int?,
    @SerializedName("is_gangseo")
    var isGangSeo: Int?,
    @SerializedName("is_jamsil")
    var isJamSil: Int?,
    @SerializedName("is_ilsan")
    var isIlSan: Int?
)
