package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.User
import com.google.gson.annotations.SerializedName

/**
 * ユーザ情報変更APIからのレスポンス
 *
 * @property user ユーザ
 * @property errors エラー情報
 */
data class UpdateUserResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Stays null when the JSON has no "user" key, so a caller has to check errors and user
     * separately.
     */
    @SerializedName("user")
    var user: User? = null
}
