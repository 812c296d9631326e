package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 性格（こころ)診断 タイトル
 */
data class PsychologicalTypes(
        @SerializedName("name") var name: String? = null
) : Serializable
