/*
 * Holds a content URL and its pixel-free height and width, all nullable.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("content_url") var contentUrl: String?,
    @SerializedName("height") var height: Int?,
    @SerializedName("width") var width: Int?
)
