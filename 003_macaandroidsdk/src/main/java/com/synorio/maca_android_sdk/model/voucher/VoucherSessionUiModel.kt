/*
 * Display state for one voucher session row, filled from a reservation or left as a numbered
 * blank.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract

/**
 * A reviewState of 3 is the default, the same value the mapping gives when a review is neither
 * posted nor writeable.
 */
@Immutable
data class VoucherSessionUiModel(
  val sessionNumber: Int,
  val reservationStatus: VoucherContract.ReservationStatus? = null,
  val reservationStatusTranslated: String,
  val formattedDateTime: String? = null,
  val hasCounsellingReport: Boolean = false,
  val reviewState: Int = 3,
)
