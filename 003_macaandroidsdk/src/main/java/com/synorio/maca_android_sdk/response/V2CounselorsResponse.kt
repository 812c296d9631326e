package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.google.gson.annotations.SerializedName

/**
 * カウンセラー情報取得APIからのレスポンス
 *
 * @property counselorList カウンセラー情報リスト
 * @property counselor カウンセラー情報
 * @property totalCnt 合計カウント
 * @property seqGroupId シーケンシャルグループID
 * @property refreshTimestamp リフレッシュタイムスタンプ
 * @property errors エラー情報
 */
data class V2CounselorsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Either the list or the single counselor is filled, depending on which endpoint answered.
     */
    @SerializedName("counselors")
    var counselorList: List<Counselor>? = null

    @SerializedName("counselor")
    var counselor: Counselor? = null

    /**
     * This is the total across all pages, not the size of counselorList.
     */
    @SerializedName("total_cnt")
    var totalCnt: Int? = null

    @SerializedName("seq_group_id")
    var seqGroupId: Int? = null

    /**
     * Held as Long because epoch timestamps overflow Int.
     */
    @SerializedName("refresh_timestamp")
    var refreshTimestamp: Long? = null
}
