/*
 * Gson binds a JSON characteristic record onto this mutable data class.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and keys missing from the
 * JSON stay null or 0.
 */
data class PrefetchedPsychoCharacteristics(
    @SerializedName(value = "id")var id: String? = null,
    @SerializedName(value = "last_modified_time")var lastModifiedTime: Long = 0,
    @SerializedName(value = "name")var name: String? = null,
    @SerializedName(value = "name_translated")var nameTranslated: String? = null,
    @SerializedName(value = "registered_time")var registeredTime: Long = 0,
)
