package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

/**
 * メッセージの既読
 */
data class ConfirmCounsellingMessagesRequest(
    /** リンク ID リスト（半角カンマ区切り） */
    @SerializedName("lids")
    val lids: String?
)
