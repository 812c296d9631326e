package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * ルームID取得APIからのレスポンス
 *
 * @property callRoomId ルームのID
 * @property callStartTime Callの開始時刻
 * @property errors エラー情報
 */
data class V2RemonCallIdResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * The JSON key is "call_sid", even though the property is named as a room ID.
     */
    @SerializedName("call_sid")
    var callRoomId: String? = null

    /**
     * Kept as the raw string; no time parsing happens here.
     */
    @SerializedName("call_start_time")
    var callStartTime: String? = null
}
