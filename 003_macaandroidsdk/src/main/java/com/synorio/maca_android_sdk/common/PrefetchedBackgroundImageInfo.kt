/*
 * Describes one prefetched background image, which Gson fills from snake_case JSON keys. It
 * carries the image and source ids, the source and image type codes with their string and
 * translated forms, the width, height and size, the URL and a dark flag.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * whose keys are missing from the JSON keep these defaults. The upper-case values and height have
 * no SerializedName, so Gson matches them by their own field names.
 */
@StabilityInferred(parameters = 0) data class PrefetchedBackgroundImageInfo(
  val STORY_BACKGROUND_IMAGE: String? = "story-background-image",
  val ORIGINAL_IMAGE: String? = "original_image",
  val CROPPED_THUMBNAIL_IMAGE: String? = "cropped-thumbnail-image",
  val CROPPED_COVER_IMAGE: String? = "cropped-cover-image",
  val CROPPED_BACKGROUND_IMAGE: String? = "cropped-background-image",
  var height: Int = 0,
  @SerializedName(value = "image_id") var imageId: String? = null,
  @SerializedName(value = "image_source_id") var imageSourceId: String? = null,
  @SerializedName(value = "image_source_type") var imageSourceType: Int = 0,
  @SerializedName(value = "image_source_type_string") var imageSourceTypeString: String? = null,
  @SerializedName(value = "image_source_type_translated") var imageSourceTypeTranslated: String? = null,
  @SerializedName(value = "image_type") var imageType: Int = 0,
  @SerializedName(value = "image_type_string") var imageTypeString: String? = null,
  @SerializedName(value = "image_type_translated") var imageTypeTranslated: String? = null,
  @SerializedName(value = "is_dark") var isDark: Boolean? = null,
  @SerializedName(value = "size") var size: Int = 0,
  @SerializedName(value = "url") var url: String? = null,
  @SerializedName(value = "width") var width: Int = 0
)
