/*
 * Gson-mapped schedule list reply; scheduleList stays null when the JSON lacks schedule_list and
 * is read-only outside the class.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Schedule
import com.google.gson.annotations.SerializedName

data class GetGroupScheduleListResponse(override val errors: List<ErrorResponse>?) : CustomResponse {
    @SerializedName("schedule_list")
    var scheduleList: List<Schedule>? = null
        private set
}
