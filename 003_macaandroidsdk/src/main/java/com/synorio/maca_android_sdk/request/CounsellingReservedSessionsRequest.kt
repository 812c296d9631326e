/*
 * An immutable value holding nine nullable parameters for a reserved-sessions request; none has a
 * default, so each must be passed, null where it is unused.
 */
package com.synorio.maca_android_sdk.request

data class CounsellingReservedSessionsRequest(
        val page: Int?,
        val tfl: Long?,
        val n: Int?,
        val o: Int?,
        val ct: String?,
        val clids: String?,
        val sellerInfo: Boolean?,
        val s: String?,
        val d: Boolean?
)
