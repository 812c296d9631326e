/*
 * Models a login reply that Gson fills by JSON key: flags for authentication and inactive users,
 * the signed-in user's Me record, and the device with its association, plus errors from
 * CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.UserDevice
import com.synorio.maca_android_sdk.common.UserDeviceAssociation
import com.google.gson.annotations.SerializedName

data class LoginResponse(override val errors: List<ErrorResponse>?) : CustomResponse {
    @SerializedName("is_authenticated")
    var isAuthenticated: Boolean? = null

    @SerializedName("me")
    var me: Me? = null

    @SerializedName("user_device_association")
    var userDeviceAssociation: UserDeviceAssociation? = null

    @SerializedName("user_device")
    var userDevice: UserDevice? = null

    /**
     * Nullable like the other flag, so a missing key leaves null rather than false.
     */
    @SerializedName("is_inactive_user")
    var isInactiveUser: Boolean? = null
}
