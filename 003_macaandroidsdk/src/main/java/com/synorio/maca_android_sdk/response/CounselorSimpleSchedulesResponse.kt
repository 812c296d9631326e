/*
 * Gson model wrapping the counselor_simple_schedules list next to the errors list every
 * CustomResponse exposes; either may be null.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselorSimpleSchedule
import com.google.gson.annotations.SerializedName

data class CounselorSimpleSchedulesResponse (
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("counselor_simple_schedules")
    var counselorSimpleSchedule: List<CounselorSimpleSchedule>? = null
}
