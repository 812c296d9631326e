/*
 * Holds a Gson-decoded batch of education entries together with the next and prev paging values
 * from the reply, all nullable and left null for any absent key.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Education
import com.google.gson.annotations.SerializedName

/**
 * Body fields sit outside the constructor and have public setters, so any caller can overwrite
 * them, and equality and copy see only errors.
 */
data class EducationResponse (
    override val errors: List<ErrorResponse>?,
): CustomResponse {
    @SerializedName("educations")
    var educationList: List<Education>? = null

    @SerializedName("is_loading")
    var isLoading: Boolean? = null

    @SerializedName("next_lsut")
    var nextLsut: Long? = null

    @SerializedName("next_p")
    var nextP: String? = null

    @SerializedName("next_rt")
    var nextRt: Long? = null

    @SerializedName("prev_lsut")
    var prevLsut: Long? = null

    @SerializedName("prev_p")
    var prevP: Long? = null

    @SerializedName("prev_rt")
    var prevRt: Long? = null
}
