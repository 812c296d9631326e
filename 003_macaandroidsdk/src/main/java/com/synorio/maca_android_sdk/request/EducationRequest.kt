package com.synorio.maca_android_sdk.request

// Field names are serialized as-is, so they double as the request's parameter keys.
data class EducationRequest(
    val ids: String?,
    val uids: String?,
    val s: Int?,
    val o: Int?,
    val d: Boolean?,
    val p: String?,
    val rt: Int?,
    val lsut: Int?,
    val n: Int?
)
