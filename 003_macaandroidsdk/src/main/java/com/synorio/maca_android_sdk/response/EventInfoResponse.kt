/*
 * Pairs the parsed event_info object with the errors list from CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class EventInfoResponse(
        override val errors: MutableList<ErrorResponse>?
) : CustomResponse {

    /**
     * Declared in the body, so the generated equals, hashCode and toString ignore it.
     */
    @SerializedName("event_info")
    var eventInfo: EventInfo? = null
}
