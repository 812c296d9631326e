/*
 * Wraps one optional PopupInfo under popup_info, with errors supplied through CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class PopupInfoResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("popup_info")
    var popupInfo: PopupInfo? = null
}
