package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable

/**
 * UI model for voucher detail information display
 * Contains expiry date and quantity information
 */
@Immutable
data class VoucherDetailInfoUiModel(
    val formattedExpiryDate: String?,
    val remainingQuantity: String,
    val totalQuantity: String,
    val centerName: String? = null,
)
