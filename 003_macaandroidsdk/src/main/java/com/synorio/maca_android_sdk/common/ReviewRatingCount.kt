/*
 * Gson maps the JSON keys "1" through "5" onto the five nullable Int fields, and any key missing
 * from the JSON leaves its field null.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class ReviewRatingCount (
    @SerializedName("1")
    val rating1: Int?,
    @SerializedName("2")
    val rating2: Int?,
    @SerializedName("3")
    val rating3: Int?,
    @SerializedName("4")
    val rating4: Int?,
    @SerializedName("5")
    val rating5: Int?
)
