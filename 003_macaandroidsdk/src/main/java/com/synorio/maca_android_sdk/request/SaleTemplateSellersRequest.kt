/*
 * Groups optional string, flag and integer values into one immutable request object, and every
 * property is nullable so callers may leave any of them unset.
 */
package com.synorio.maca_android_sdk.request

data class SaleTemplateSellersRequest(
    val sellers: String?,
    val stids: String?,
    val stcodes: String?,
    val stvl: String?,
    val stvu: String?,
    val pkg: Boolean?,
    val vc: Boolean?,
    val vd: Boolean?,
    val tlc: Boolean?,
    val tc: Boolean?,
    val ic: Boolean?,
    val onGroup: Boolean?,
    val offGroup: Boolean?,
    val rt: Int?,
    val lsut: Int?,
    val s: Int?,

    val n: String?,
    val o: String?,
    val d: String?,
    val p: String?
)
