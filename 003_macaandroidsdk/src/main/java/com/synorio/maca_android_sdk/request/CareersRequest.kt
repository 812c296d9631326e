/*
 * Holds the parameters for a careers request, and all seven fields are nullable.
 */
package com.synorio.maca_android_sdk.request

data class CareersRequest(
    val ids: String?,
    val uids: String?,
    val s: Int?,
    val o: Int?,
    val d: Boolean?,
    val p: String?,
    val n: Int?
)
