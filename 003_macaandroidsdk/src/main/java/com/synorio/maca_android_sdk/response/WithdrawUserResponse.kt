/*
 * Carries a Me and a UserDevice read from the "me" and "user_device" keys, alongside the errors
 * list that CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.UserDevice
import com.google.gson.annotations.SerializedName

class WithdrawUserResponse(override val errors: List<ErrorResponse>?) : CustomResponse {
    @SerializedName("me") var me: Me? = null
    @SerializedName("user_device") var userDevice: UserDevice? = null
}
