package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * EAP 會員中心頁面欄位
 * @param membershipVodView 影片
 */
data class EapAffiliationViewControlMembership(
    @SerializedName("membership_vod_view") val membershipVodView: Boolean? = null,
)
