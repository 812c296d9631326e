/*
 * Holds a version record that Gson fills from JSON, each property bound to the snake_case key in
 * its annotation.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key absent from the JSON stays null and callers must
 * null-check values such as isForced and build.
 */
data class Latest(
    @SerializedName("app_version_name")
    var appVersionName: String?,
    @SerializedName("build")
    var build: Int?,
    @SerializedName("forced_text")
    var forcedText: String?,
    @SerializedName("forced_version_name")
    var forcedVersionName: String?,
    @SerializedName("is_forced")
    var isForced: Boolean?,
    @SerializedName("os")
    var os: Int?,
    @SerializedName("os_string")
    var osString: String?,
    @SerializedName("package")
    var packages: String?,
    @SerializedName("version")
    var version: String?,
    @SerializedName("update_text")
    var updateText: String?
)
