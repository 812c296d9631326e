/*
 * An update-user reply with optional errors and a Me value read from the "me" key, which stays
 * null when the key is missing.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkUpdateUserResponse(
	override val errors: List<ErrorResponse>?
) : CustomResponse {
	@SerializedName("me")
	var me: Me? = null
}
