/*
 * Gson model of one profile message, holding a title, the message text and an integer order_no,
 * each null when absent.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class ProfileMessage(
    @SerializedName("message")
    val message: String?,
    @SerializedName("order_no")
    val orderNo: Int?,
    @SerializedName("title")
    val title: String?
)
