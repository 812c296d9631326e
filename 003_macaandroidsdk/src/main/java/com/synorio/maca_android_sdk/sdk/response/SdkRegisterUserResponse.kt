/*
 * A register-user reply that carries only the optional error list from CustomResponse.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

data class SdkRegisterUserResponse(
	override val errors: List<ErrorResponse>?
):CustomResponse
