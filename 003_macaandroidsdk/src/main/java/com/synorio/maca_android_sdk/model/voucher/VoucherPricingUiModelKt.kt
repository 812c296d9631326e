/*
 * Converts a Pricing response into the voucher pricing UI model, formatting each amount through
 * NumberFormatUtil.
 */
@file:JvmName("VoucherPricingUiModelKt")

package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.Pricing
import com.synorio.maca_android_sdk.util.NumberFormatUtil

/**
 * Subtotal and amount paid fall back to "0" when formatting gives null, and a null partnerName
 * gives a fixed default label. Optional amounts, including both refund figures, are formatted only
 * when above zero, so a discount of 0 or null leaves formattedDiscount null.
 */
fun Pricing.toVoucherPricingUiModel(partnerName: String?): VoucherPricingUiModel {
    return VoucherPricingUiModel(
        formattedSubTotal = NumberFormatUtil.toNumFormat(subTotal) ?: "0",
        couponName = partnerName ?: "쿠폰 할인",
        formattedDiscount = if ((discount ?: 0) > 0) NumberFormatUtil.toNumFormat(discount) else null,
        formattedPointUsed = if ((pointUsed ?: 0) > 0) NumberFormatUtil.toNumFormat(pointUsed) else null,
        formattedUsedTotalCash = if ((usedTotalCashValue ?: 0) > 0) NumberFormatUtil.toNumFormat(usedTotalCashValue) else null,
        paymentMethodTypeTranslated = paymentMethodTypeTranslated,
        formattedAmountPaid = NumberFormatUtil.toNumFormat(amountPaid) ?: "0",
        formattedRefundCashAmount = if ((refund?.cashAmount ?: 0) > 0) NumberFormatUtil.toNumFormat(refund?.cashAmount) else null,
        formattedRefundAmount = if ((refund?.amount ?: 0) > 0) NumberFormatUtil.toNumFormat(refund?.amount) else null,
    )
}
