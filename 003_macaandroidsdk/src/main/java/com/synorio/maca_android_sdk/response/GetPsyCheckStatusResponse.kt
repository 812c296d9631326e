/*
 * Carries only the error list that CustomResponse requires, with no other payload.
 */
package com.synorio.maca_android_sdk.response

data class GetPsyCheckStatusResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse
