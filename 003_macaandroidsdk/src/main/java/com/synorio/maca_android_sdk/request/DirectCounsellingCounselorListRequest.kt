/*
 * Holds nullable paging and flag parameters, which Gson writes under the snake_case names given in
 * the annotations.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class DirectCounsellingCounselorListRequest (
  @SerializedName(value = "sale_template_flag_type")
  var saleTemplateFlagType: Int?,
  @SerializedName(value = "page")
  var page: Int?,
  @SerializedName(value = "limit")
  var limit: Int?
)
