/*
 * Holds twelve nullable request values; with no defaults, every constructor argument must be
 * given, even if null.
 */
package com.synorio.maca_android_sdk.request

data class CounsellingSessionsType1Request(
    val page:Int?,
    val n:Int?,
    val o:Int?,
    val ct:String?,
    val clids:String?,
    val sellerInfo:Boolean?,
    val uids:String?,
    val s:String?,
    val d:Boolean?,
    val tfl:Long?,
    val ct1:String?,
    val ct2:String?
)
