/*
 * Gson maps a JSON object of image metadata onto this immutable data class, binding each
 * snake_case key to a camelCase property through @SerializedName.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so Gson leaves a key missing from the JSON as
 * null, and callers must null-check each value, including url.
 */
data class PrefetchedImageInfosNew(
    @SerializedName(value = "image_id")val imageId: String?,
    @SerializedName(value = "image_source_id")val imageSourceId: String?,
    @SerializedName(value = "image_source_type")val imageSourceType: Int?,
    @SerializedName(value = "image_source_type_string")val imageSourceTypeString: String?,
    @SerializedName(value = "image_source_type_translated")val imageSourceTypeTranslated: String?,
    @SerializedName(value = "image_type")val imageType: Int?,
    @SerializedName(value = "image_type_string")val imageTypeString: String?,
    @SerializedName(value = "image_type_translated")val imageTypeTranslated: String?,
    @SerializedName(value = "height")val height: Int?,
    @SerializedName(value = "width")val width: Int?,
    @SerializedName(value = "size")val size: Int?,
    @SerializedName(value = "url")val url: String?,
)
