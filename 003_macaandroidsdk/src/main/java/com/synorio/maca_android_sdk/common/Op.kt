/*
 * Holds one operation of insert text, delete count, retain count and attributes.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * Every field defaults to null, so callers set only what they need; Gson skips null fields when
 * writing by default.
 */
data class Op(
    @SerializedName("insert") var insert: String? = null,
    @SerializedName("delete") var delete: Int? = null,
    @SerializedName("retain") var retain: Int? = null,
    @SerializedName("attributes") var attributes: HashMap<String, Any>? = null
)
