package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Data for etms reservation cancel response.
 * Etms reservation cancel api의 응답용 모델
 */
data class EtmsReservationCancelResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse{
    /**
     * Only Gson writes this value, and it stays null when the key is missing, so callers must
     * treat null apart from false.
     */
    @SerializedName("is_result")
    var isResult: Boolean? = null
        private set
}
