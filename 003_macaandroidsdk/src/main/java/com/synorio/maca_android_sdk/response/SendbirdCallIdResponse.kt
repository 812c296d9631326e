/*
 * Carries the call id and start time that Gson reads from a call reply.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class SendbirdCallIdResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    /**
     * Filled from the JSON key call_sid, so the annotation must stay if this is renamed.
     */
    @SerializedName("call_sid")
    var callRoomId: String? = null

    @SerializedName("call_start_time")
    var callStartTime: String? = null
}
