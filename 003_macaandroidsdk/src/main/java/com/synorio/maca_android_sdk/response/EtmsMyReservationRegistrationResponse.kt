package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Data for getting etms_my_reservation_registration response.
 * Etms my reservation을 등록하는 api의 응답용 모델
 */
data class EtmsMyReservationRegistrationResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse{
    /**
     * The private setter blocks writes from Kotlin code, but Gson still sets the backing field by
     * reflection.
     */
    @SerializedName("is_result")
    var isResult: Boolean? = null
        private set

    /**
     * Null when the server sends no lock data, so callers must null-check before use.
     */
    @SerializedName("etms_lock")
    var etmsLock: EtmsLock? = null
}
