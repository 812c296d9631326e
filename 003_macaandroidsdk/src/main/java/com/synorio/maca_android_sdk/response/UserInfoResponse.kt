package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.google.gson.annotations.SerializedName

/**
 * ユーザ情報取得APIからのレスポンス
 *
 * @property user ユーザ
 * @property errors エラー情報
 */
class UserInfoResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * This is typed as Me rather than User, unlike the update response, so the two are not
     * interchangeable.
     */
    @SerializedName("user")
    var user: Me? = null
}
