/*
 * Holds nullable on/off flags per notification category, read from JSON by Gson.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so it can travel through Java object serialization.
 */
data class NotificationSettings(
    @SerializedName("comment") var comment: Boolean?,
    @SerializedName("empathy") var empathy: Boolean?,
    @SerializedName("news") var news: Boolean?,
    @SerializedName("message") var message: Boolean?,
    @SerializedName("service") var service: Boolean?
) : Serializable
