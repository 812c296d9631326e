/*
 * Holds the parameters of a banners request, and every field may be null.
 */
package com.synorio.maca_android_sdk.request

data class BannersRequest(
    val app: Int?,
    val w: Int?,
    val h: Int?,
    val n: Int?,
    val ex: String?,
    val exBan: String?,
    val type: Int?
)
