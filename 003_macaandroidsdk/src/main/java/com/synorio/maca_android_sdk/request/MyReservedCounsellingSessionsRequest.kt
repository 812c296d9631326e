/*
 * Six nullable fields with no defaults, so callers must pass every value, even if it is null.
 */
package com.synorio.maca_android_sdk.request

data class MyReservedCounsellingSessionsRequest(
    val status: Int?,
    val tfl: Long?,
    val o: Int?,
    val d: Boolean?,
    val lastTimeFrom: Long?,
    val n: Int?
)
