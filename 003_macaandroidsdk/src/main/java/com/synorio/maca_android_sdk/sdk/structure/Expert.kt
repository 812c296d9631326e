/*
 * A Gson model of an expert in which every field is nullable and only nickname can be reassigned
 * after parsing.
 */
package com.synorio.maca_android_sdk.sdk.structure

import com.google.gson.annotations.SerializedName

data class Expert(
    @SerializedName("id")
    val id: String?,

    @SerializedName("nickname")
    var nickname: String?,

    @SerializedName("is_counselor")
    val isCounselor: Boolean?,

    @SerializedName("is_coach")
    val isCoach: Boolean?
)
