package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

/* SDK Start */
data class SdkCheckExistedUserRequest (
    @SerializedName("client_user_id")
    val clientUserId: String?
)
/* SDK End */
