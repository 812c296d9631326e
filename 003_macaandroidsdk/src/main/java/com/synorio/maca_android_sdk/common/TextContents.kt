/*
 * Gson model whose nullable ops list is read from the JSON key "ops".
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class TextContents(
    @SerializedName("ops") var ops: List<Op>? = null
)
