/*
 * Carries a reservation-lock reply: errors, a result flag and an EtmsLock.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class InterpretReservationLockResponse(
    override val errors: List<ErrorResponse>?,
) : CustomResponse {
    @SerializedName("is_result")
    var isResult: Boolean? = null
        /**
         * Callers can't set it, but Gson writes the field directly.
         */
        private set
    @SerializedName("etms_lock")
    var etmsLock: EtmsLock? = null
}
