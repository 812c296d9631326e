package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

/* SDK Start */
data class SdkCheckAvailableNicknameRequest (
    @SerializedName("nickname")
    val nickname: String?
)
/* SDK End */
