package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * A banner of the find-an-expert lists: its image and the link (a deep link or web address) a tap
 * follows.
 */
data class Banner(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("link")
    val link: String?,
)
