package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * ユーザ同意情報登録
 */
data class ConsentInfoItem(
    /** コードGr */
    @SerializedName("code_group")
    val codeGroup: String,
    /** 同意 */
    @SerializedName("is_consent")
    val isChecked: Boolean
)
