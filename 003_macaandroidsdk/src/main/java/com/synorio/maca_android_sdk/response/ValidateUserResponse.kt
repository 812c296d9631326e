/*
 * Holds the decoded user validation and registration API body: the user, the user-device
 * association and the device. Gson fills each from its annotated key, and each stays null if that
 * key is absent. As a plain class, instances compare by identity. The nested UserValidationKey is
 * a separate Gson-mapped type with its own nullable fields.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.UserDevice
import com.synorio.maca_android_sdk.common.UserDeviceAssociation
import com.google.gson.annotations.SerializedName

/**
 * ユーザ認証・登録APIからのレスポンス
 *
 * @property me ユーザ情報
 * @property userDeviceAssociation ユーザとユーザデバイスの関連情報
 * @property userDevice ユーザデバイス
 * @property errors エラー情報
 */
class ValidateUserResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * The JSON key user fills the property me.
     */
    @SerializedName("user")
    var me: Me? = null

    @SerializedName("user_device_association")
    var userDeviceAssociation: UserDeviceAssociation? = null

    @SerializedName("user_device")
    var userDevice: UserDevice? = null

    /**
     * Static nested class, so it holds no reference to an outer response.
     */
    class UserValidationKey {
        @SerializedName("issue_time")
        var issueTime: Long? = null
        @SerializedName("last_status_update_time")
        var lastStatusUpdateTime: Long? = null
        @SerializedName("new_email")
        var newEmail: String? = null
        @SerializedName("registered_time")
        var registeredTime: Long? = null
        /**
         * Numeric code whose string and translated forms sit in separate fields; nothing here
         * keeps the three in step.
         */
        @SerializedName("status")
        var status: Int? = null
        @SerializedName("status_string")
        var statusString: String? = null
        @SerializedName("status_translated")
        var statusTranslated: String? = null
        @SerializedName("type")
        var type: Int? = null
        @SerializedName("type_string")
        var typeString: String? = null
        @SerializedName("type_translated")
        var typeTranslated: String? = null
        @SerializedName("user_id")
        var userId: String? = null
    }
}
