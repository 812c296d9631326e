/*
 * Holds one code-table entry parsed by Gson, where each snake_case JSON key maps to a camelCase
 * property.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves its property null rather than
 * failing.
 */
data class CommonCode(
	@SerializedName("code") val code: String?,
	@SerializedName("code_group") val codeGroup: String?,
	@SerializedName("code_value") val codeValue: String?,
	@SerializedName("code_sub_value") val codeSubValue: String?,
	@SerializedName("display_order") val displayOrder: Int?,
	@SerializedName("id") val id: String?,
	@SerializedName("registered_time") val registeredTime: Long?,
	@SerializedName("status") val status: Int?,
)
