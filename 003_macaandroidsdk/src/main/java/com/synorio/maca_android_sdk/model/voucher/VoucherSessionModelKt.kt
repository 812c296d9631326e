/*
 * Turns a voucher into session rows: one per reservation, in reservation order, then blank rows
 * for the sessions the declared total still leaves uncovered.
 */
package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.Reservation
import com.synorio.maca_android_sdk.response.UnifiedVoucher
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType

internal fun UnifiedVoucher.toVoucherSessionModels(): List<VoucherSessionModel> {
  // PSYTEST vouchers yield no session rows at all.
  if (flagType == SaleTemplateFlagType.PSYTEST.type) return emptyList()
  val declaredCount = quantity?.total?.toInt() ?: 0
  val availableCount = reservations?.size ?: 0
  val unavailableCount = declaredCount - availableCount
  val allSessions = (reservations ?: emptyList()).map {
    // Offline vouchers pass true, so none of their rows shows a counselling report.
    it.toVoucherSessionModel(isOffline = flagType == SaleTemplateFlagType.OFFLINE.type)
  }.toMutableList()
  // The range starts at availableCount + 1. With a total of 5 and 2 reservations it is 3..5. With
  // more reservations than the total, it is empty.
  val gapNumbers = (declaredCount - unavailableCount + 1).rangeTo(declaredCount).toList()
  allSessions.addAll(gapNumbers.map { sessionNumber ->
    VoucherSessionModel(
      VoucherSessionUiModel(
        sessionNumber = sessionNumber,
        reservationStatusTranslated = ""
      ),
      VoucherSessionActionModel()
    )
  })
  return allSessions.toList()
}

/** [Reservation] 1件 → [VoucherSessionModel] */
private fun Reservation.toVoucherSessionModel(isOffline: Boolean): VoucherSessionModel {
  return VoucherSessionModel(
    uiData = toVoucherSessionUiModel(isOffline),
    actionData = toVoucherSessionActionModel()
  )
}
