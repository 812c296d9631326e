/*
 * Immutable holder of display-ready voucher pricing strings, filled by the Pricing mapper, which
 * leaves each nullable amount field null when its amount is missing, zero or negative.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable

@Immutable
data class VoucherPricingUiModel(
    val formattedSubTotal: String,
    val couponName: String = "",
    val formattedDiscount: String?,
    val formattedPointUsed: String?,
    val formattedUsedTotalCash: String?,
    val paymentMethodTypeTranslated: String?,
    val formattedAmountPaid: String,
    val formattedRefundCashAmount: String?,
    val formattedRefundAmount: String?,
)
