package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * 가능한 결제 수단
 * @property id 결제 수단 id
 * @property name 결제 수단 명
 * @property nameTranslated 결제 수단 현지화 명
 * @property url 결제 URL
 * @property type 결제 수단 종류
 */
data class AvailablePaymentMethod(

    @SerializedName("id")
    var id: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("name_translated")
    var nameTranslated: String?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("type")
    var type: Int?
)
