package com.synorio.maca_android_sdk.request

// sellerIds: カンマ区切りまたはシングル
// couponIds: カンマ区切りまたはシングル
// rt: 取得したいクーポン作成日時
// o: 表示順
// d: お得情報のみかどうか
// p: ページ番号 (クライアントではバリデーションしない)
// n: 取得件数
data class CouponTargetSellersRequest(
  val sellerIds: String?,
  val couponIds: String?,
  val rt: Long?,
  val lsut: Long?,
  val o: Int?,
  val d: Boolean?,
  val p: String?,
  val n: Int?
)
