/*
 * Logout reply holding only the CustomResponse errors list, with no result field.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

data class SdkLogoutResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse
