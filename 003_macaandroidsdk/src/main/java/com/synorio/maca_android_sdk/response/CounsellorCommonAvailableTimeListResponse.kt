/*
 * Reads etms_common_slot_list into a field named like the therapy-list response's, so both expose
 * etmsTherapyList.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CounsellorCommonAvailableTimeListResponse(override val errors: List<ErrorResponse>?): CustomResponse{
    @SerializedName("etms_common_slot_list")
    var etmsTherapyList: List<AvailableTime>? = null
}
