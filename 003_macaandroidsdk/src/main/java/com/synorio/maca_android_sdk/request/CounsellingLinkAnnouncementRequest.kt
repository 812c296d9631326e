package com.synorio.maca_android_sdk.request

/**
 * 周知テロップ要求
 */
data class CounsellingLinkAnnouncementRequest(
    val counsellingLinkId: String?
)
