package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * EAP 內容頁面欄位
 * @param contentsVodView 影片
 * @param contentsMagazineView 雜誌
 * @param contentsMacaMallView 商城
 * @param contentsCommunityView 交流
 */
data class EapAffiliationViewControlContent(
    @SerializedName("contents_vod_view") val contentsVodView: Boolean? = null,
    @SerializedName("contents_magazine_view") val contentsMagazineView: Boolean? = null,
    @SerializedName("contents_finding_myself_view") val contentsFindingMyselfView: Boolean? = null,
    @SerializedName("contents_kokkiri_meditation_view") val contentsKokkiriMeditationView: Boolean? = null,
    @SerializedName("contents_maca_mall_view") val contentsMacaMallView: Boolean? = null,
    @SerializedName("contents_community_view") val contentsCommunityView: Boolean? = null,
    @SerializedName("cash_view") val cashView: Boolean? = null,
)
