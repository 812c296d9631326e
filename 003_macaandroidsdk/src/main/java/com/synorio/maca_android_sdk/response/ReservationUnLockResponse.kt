/*
 * Reply to a reservation unlock call: errors from CustomResponse, plus a result flag and the
 * returned lock.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

// 예약 해제 Response Data
data class ReservationUnLockResponse(override val errors: List<ErrorResponse>?) :
    CustomResponse {

    @SerializedName("is_result")
    var isResult: Boolean? = null
        /**
         * Callers can only read it; Gson writes the field directly.
         */
        private set

    @SerializedName("etms_lock")
    var etmsLock: EtmsLock? = null
}
