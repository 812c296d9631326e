/*
 * Parses available times from the etms_therapy_list key; the list stays null when that key is
 * missing.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CounsellorAvailableTimeListResponse(override val errors: List<ErrorResponse>?): CustomResponse{
    @SerializedName("etms_therapy_list")
    var etmsTherapyList: List<AvailableTime>? = null
}
