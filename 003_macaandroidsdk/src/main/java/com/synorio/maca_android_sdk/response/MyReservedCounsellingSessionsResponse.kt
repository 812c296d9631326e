/*
 * Models the user's reserved counselling sessions read from the counselling_sessions key, with a
 * last_time_from value and errors from CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.MyCounselingSession
import com.google.gson.annotations.SerializedName

data class MyReservedCounsellingSessionsResponse(override val errors: List<ErrorResponse>?) :
    CustomResponse {
    @SerializedName("counselling_sessions")
    var myCounselingSessionList: List<MyCounselingSession>? = null

    @SerializedName("last_time_from")
    var lastTimeFrom: Long? = null
}
