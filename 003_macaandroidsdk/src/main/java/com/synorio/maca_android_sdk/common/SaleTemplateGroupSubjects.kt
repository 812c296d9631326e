/*
 * Gson maps this sale template group subject record to and from JSON through the snake_case key
 * given on each field.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
data class SaleTemplateGroupSubjects(
  @SerializedName("id")
  var id: String?,
  @SerializedName("code_id")
  var codeId: String?,
  @SerializedName("code_group")
  var codeGroup: String?,
  @SerializedName("registered_time")
  var registeredTime: Long?,
  @SerializedName("sale_template_code")
  var saleTemplateCode: String?,
  @SerializedName("sale_template_version")
  var saleTemplateVersion: String?
)
