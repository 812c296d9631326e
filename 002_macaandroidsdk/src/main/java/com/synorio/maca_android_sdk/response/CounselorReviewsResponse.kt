/*
 * Holds one Gson-parsed page of counselor reviews, with a flag for whether more pages exist and
 * markers describing the last record and the next page.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselorReviews
import com.google.gson.annotations.SerializedName

/**
 * Only errors comes through the constructor, for CustomResponse; the other fields stay null unless
 * the JSON supplies their keys.
 */
class CounselorReviewsResponse(

    override val errors: List<ErrorResponse>?

) : CustomResponse {

    // 評論清單
    @SerializedName("reviews") var reviews: List<CounselorReviews>? = null
    // 有無更多評論
    @SerializedName("more") var more: Boolean? = null
    // 前一筆評論紀錄 是否為最佳服務
    @SerializedName("last_is_best") var lastIsBest: Boolean? = null
    // 前一筆評論紀錄 登錄時間
    @SerializedName("last_registered_time") var lastRegisteredTime: Long? = null
    // 前一筆評論紀錄 評分
    @SerializedName("last_rating") var lastRating: Float? = null
    // 下一頁的評論紀錄 是否為最佳服務
    @SerializedName("next_is_best") var nextIsBest: Boolean? = null

}
