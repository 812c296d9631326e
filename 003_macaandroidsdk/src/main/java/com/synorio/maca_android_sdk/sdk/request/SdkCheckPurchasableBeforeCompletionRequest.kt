package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

/* SDK Start */
data class SdkCheckPurchasableBeforeCompletionRequest (
    @SerializedName("payment_id")
    val paymentId: String?
)
/* SDK End */
