/*
 * Holds one consent entry parsed by Gson, mapping snake_case JSON keys to nullable properties.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.google.gson.annotations.SerializedName

data class ConsentInfo(
    @SerializedName("code_group") val codeGroup: String?,
    @SerializedName("code_group_translated") val codeGroupTranslated: String?,
    @SerializedName("is_checked") val isChecked: Boolean?
)
