package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.AnnouncementData
import com.google.gson.annotations.SerializedName

/**
 * Counselor announcement data for a specific counselling link response
 */
data class CounsellingLinkAnnouncementResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * The counselor's announcement data for the counselling link.
     */
    @SerializedName("announcement_data")
    var announcementData: AnnouncementData? = null
}
