/*
 * Gson model of uploaded file metadata that maps snake_case JSON keys to properties, and every
 * field is nullable.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so Kotlin callers must pass all six values, even when null.
 */
data class UploadedFile(
    @SerializedName("byte_size") var byteSize: Long?,
    @SerializedName("download_file_name") var downloadFileName: String?,
    @SerializedName("download_file_url") var downloadFileUrl: String?,
    @SerializedName("file_ext") var fileExt: String?,
    @SerializedName("effective_period_end_time") var effectivePeriodEndTime: Long?,
    @SerializedName("registered_time") var registeredTime: Long?
)
