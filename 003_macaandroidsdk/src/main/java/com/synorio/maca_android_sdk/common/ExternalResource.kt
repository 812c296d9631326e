/*
 * Wraps one resource link that Gson reads from the "url" key.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class ExternalResource (
    @SerializedName("url")
    var url: String?
)
