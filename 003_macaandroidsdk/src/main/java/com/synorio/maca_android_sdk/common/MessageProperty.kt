package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * A basic data class that represents some message properties.
 */
data class MessageProperty(
    @SerializedName("text_contents")
    val textContents: TextContents?
)
