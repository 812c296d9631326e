/*
 * Holds a point level number, its display name and a sub-level, which Gson fills from snake_case
 * JSON keys.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets an instance be written to Java object streams.
 */
@StabilityInferred(parameters = 1) data class PointLevel(
  @SerializedName("point_level") val pointLevel: Int,
  @SerializedName("point_level_name") val pointLevelName: String,
  @SerializedName("point_sub_level") val pointSubLevel: Int
) : Serializable
