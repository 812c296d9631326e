/*
 * Bundles sixteen nullable values (strings, flags, longs and one int) into one immutable request
 * object, so callers may leave any of them unset.
 */
package com.synorio.maca_android_sdk.request

data class PaymentSalesRequest(
    val clids: String?,
    val sids: String?,
    val pids: String?,
    val purchasers: String?,
    val paymentInfo: Boolean?,
    val sellers: String?,
    val sellerInfo: Boolean?,
    val rv: Boolean?,
    val rva: Boolean?,
    val rt: Long?,
    val lsut: Long?,
    val s: Int?,
    val n: String?,
    val o: String?,
    val d: String?,
    val p: String?
)
