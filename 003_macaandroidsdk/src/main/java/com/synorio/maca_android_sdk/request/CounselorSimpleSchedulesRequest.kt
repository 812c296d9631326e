/*
 * Holds three nullable, read-only parameters for a counselor schedules request.
 */
package com.synorio.maca_android_sdk.request

data class CounselorSimpleSchedulesRequest(
  val cids: String?, // カンマ区切りで複数指定可
  val s: Int?,
  val n: Int? // クライアントでバリデーションはしない
)
