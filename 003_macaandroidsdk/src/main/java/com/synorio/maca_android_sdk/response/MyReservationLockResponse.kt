/*
 * Models a reservation-lock reply that Gson maps by JSON key.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class MyReservationLockResponse(override val errors: List<ErrorResponse>?) : CustomResponse {
    @SerializedName("is_result")
    var isResult: Boolean? = null
        /**
         * With the setter private, outside code can only read the value Gson writes by reflection.
         */
        private set

    @SerializedName("etms_lock")
    var etmsLock: EtmsLock? = null
}
