/*
 * An immutable value holding ten nullable parameters for a counselling messages request; none has
 * a default, so callers must pass all ten, using null to leave one out.
 */
package com.synorio.maca_android_sdk.request

data class CounsellingMessagesRequest(
        val q: String?,
        val ids: String?,
        val clids: String?,
        val fuids: String?,
        val rt: Long?,
        val s: Int?,
        val o: Int?,
        val d: Boolean?,
        val p: String?,
        val n: Int?
)
