/*
 * Same fields as CounsellingSessionsType1Request except ct2; every argument must still be given,
 * null allowed.
 */
package com.synorio.maca_android_sdk.request

data class CounsellingSessionsType2Request(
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
    val ct1:String?
)
