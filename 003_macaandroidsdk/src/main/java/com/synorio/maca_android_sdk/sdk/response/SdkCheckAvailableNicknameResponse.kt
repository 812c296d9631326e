/*
 * Nickname-check reply whose only content is the CustomResponse errors list.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

data class SdkCheckAvailableNicknameResponse(
        override val errors: List<ErrorResponse>?
): CustomResponse
