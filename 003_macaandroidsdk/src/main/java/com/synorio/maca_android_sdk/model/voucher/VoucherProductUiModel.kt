/*
 * Immutable snapshot of one voucher product as shown in the UI, filled by the UnifiedVoucher
 * mapping in this package; every field has a default value.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract

/**
 * The default values describe an in-use voucher with no expert or name text.
 */
@Immutable
internal data class VoucherProductUiModel(
    val canCancel: Boolean = false,
    val canReBuy: Boolean = false,
    val dDay: Int? = 0,
    val expertImageUrl: String = "",
    val expertNickname: String = "",
    val isCenterReservation: Boolean = false,
    val isCounselor: Boolean = false,
    val isDirect: Boolean = false,
    val isDirectRealTime: Boolean = false,
    val isPartnerPurchased: Boolean = false,
    val isPartnerFree: Boolean = false,
    val saleTemplateName: String = "",
    val voucherStatus: VoucherContract.VoucherStatus = VoucherContract.VoucherStatus.IN_USE,
    val voucherStatusTranslated: String = ""
)
