/*
 * Lists the available interpretation times under etms_interpret_list along with an available_days
 * count, plus CustomResponse errors.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class InterpretAvailableTimeListResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("etms_interpret_list")
    var etmsInterpretList: List<AvailableTime>? = null

    @SerializedName("available_days")
    var availableDays: Int? = null
}
