/*
 * Holds nullable counselor review request parameters; callers must pass the first six, and the
 * last three default to null.
 */
package com.synorio.maca_android_sdk.request

data class CounselorReviewsRequest(
  var n: Int?,
  var counselorId: Int?,
  var lastRegisteredTime: Long?,
  var lastRating: Float?,
  var lastIsBest: Boolean?,
  var nextIsBest: Boolean?,
  // 以下はオプション
  val orderBy: String? = null,
  val categoryCode: Int? = null,
  val serviceType: String? = null
)
