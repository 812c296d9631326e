/*
 * Paged list request for Gson; its var fields let callers change page and limit in place.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class DirectCounsellingCounselorUnlockListRequest(
    @SerializedName("sale_template_flag_type") var saleTemplateFlagType: Int?,
    @SerializedName("page") var page: Int?,
    @SerializedName("limit") var limit: Int?
)
