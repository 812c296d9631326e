/*
 * Maps one reservation onto a session row's display fields, using 0 when the session number is
 * missing and empty text when the status label is missing.
 */
package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.Reservation
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract
import com.synorio.maca_android_sdk.util.DateFormatUtil

/**
 * [Reservation] → [VoucherSessionUiModel]
 *
 * @param isOffline sale template が offline の場合 true。hasCounsellingReport = (!isOffline && hasExpertDiary)
 */
fun Reservation.toVoucherSessionUiModel(isOffline: Boolean = false): VoucherSessionUiModel {
  return VoucherSessionUiModel(
    sessionNumber = sessionNumber ?: 0,
    reservationStatus = VoucherContract.ReservationStatus.fromStatusString(unifiedReservationStatusString),
    reservationStatusTranslated = unifiedReservationStatusTranslated ?: "",
    formattedDateTime = if (timeFrom != null && timeTo != null) {
      DateFormatUtil.formatMyReservedFullTime(timeFrom, timeTo)
    } else {
      null
    },
    // offline の場合は hasExpertDiary に関わらず false
    hasCounsellingReport = !isOffline && hasExpertDiary == true,
    reviewState = when {
      hasReview == true -> 1   // 投稿済み
      isReviewWriteable == true -> 2   // 投稿可能
      else -> 3   // その他
    }
  )
}
