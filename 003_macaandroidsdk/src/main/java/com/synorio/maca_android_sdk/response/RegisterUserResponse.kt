package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.UserDevice
import com.synorio.maca_android_sdk.common.UserDeviceAssociation
import com.google.gson.annotations.SerializedName

/**
 * Response from registering user.
 *
 * @property userDevice the user device object.
 * @property userDeviceAssociation the user device association object.
 * @property me the user object.
 * @property isLoggedIn boolean representing if logged in.
 * @property popupInfo the popup info object.
 */
data class RegisterUserResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Gson reads the "user" key into the property named me; the JSON key, not the property name,
     * must match the server.
     */
    @SerializedName("user")
    var me: Me? = null

    @SerializedName("user_device_association")
    var userDeviceAssociation: UserDeviceAssociation? = null

    @SerializedName("user_device")
    var userDevice: UserDevice? = null

    /**
     * Nullable Boolean: null means the key was absent, which callers should not treat as false
     * without deciding so.
     */
    @SerializedName("is_logged_in")
    var isLoggedIn: Boolean? = null

    /**
     * Same key and type as in the review response, so both parse popups alike.
     */
    @SerializedName("popup_info")
    var popupInfo: PopupInfo? = null
}
