package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Data for getting etms_my_reservation_list response.
 * Etms my reservation 리스트를 가져오는 api의 응답용 모델
 */
data class EtmsMyReservationListResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse{
    /**
     * Gson fills this by reflection, so it remains null rather than empty when the key is absent.
     */
    @SerializedName("etms_my_reservation_list")
    var etmsMyReservationList: List<EtmsMyReservation>? = null

    /**
     * Null when absent; may exceed the list size if the server pages results.
     */
    @SerializedName("total_cnt")
    var totalCnt: Int? = null
}
