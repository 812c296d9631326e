package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * One banner of the banners list; link is the deep link or web address a click opens.
 */
data class Banner(
    @SerializedName("id") val id: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("content_url") val contentUrl: String?,
    @SerializedName("link") val link: String?
)
