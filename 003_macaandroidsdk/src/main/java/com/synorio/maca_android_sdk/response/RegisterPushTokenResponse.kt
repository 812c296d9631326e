package com.synorio.maca_android_sdk.response

/**
 * Response of registering push token.
 */
data class RegisterPushTokenResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
}
