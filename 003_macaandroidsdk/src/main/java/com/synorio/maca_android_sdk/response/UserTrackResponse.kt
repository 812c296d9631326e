package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * ユーザアクセスログ登録APIからのレスポンス
 *
 * @property result 結果
 * @property errors エラー情報
 */
data class UserTrackResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Null means the key was absent, which is distinct from an explicit false result.
     */
    @SerializedName("result")
    var result: Boolean? = null
}
