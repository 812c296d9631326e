/*
 * Wraps one virtual phone number record read from JSON, with errors supplied through the
 * CustomResponse contract.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.VirtualPhoneNumber
import com.google.gson.annotations.SerializedName

data class GetVirtualPhoneNumberResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("virtual_phone_number")
    var virtualPhoneNumber: VirtualPhoneNumber? = null
}
