package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Data for getting etms_my_cancel_reservation_list response.
 * Etms my cancel리스트를 가져오는 api의 응답용 모델
 */
data class EtmsMyCancelReservationListResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse{
    /**
     * The wire key "cancel_reservation_list" differs from the property name, so renaming the
     * property is safe but changing the annotation breaks parsing.
     */
    @SerializedName("cancel_reservation_list")
    var etmsMyCancelList: List<EtmsMyCancel>? = null

    /**
     * Stays null when the server omits the count; callers must not assume zero.
     */
    @SerializedName("total_cnt")
    var totalCnt: Int? = null
}
