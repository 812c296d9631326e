package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.UnifiedVoucher
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.Extensions

/**
 * Extension function to transform UnifiedVoucher into VoucherDetailInfoUiModel
 */
fun UnifiedVoucher.toVoucherDetailInfoUiModel() = VoucherDetailInfoUiModel(
    formattedExpiryDate = when (unifiedVoucherType) {
        // Only vouchers of type 1 show an expiry date
        1 -> {
            // The raw expiry value is converted to Long before formatting; a null expiry, or any
            // voucher type other than 1, leaves the date null. Missing quantities format as zero,
            // so remaining and total are never null.
            expiryDate?.let { DateFormatUtil.getFormattedReviewDate(it.toLong()) }
        }

        else -> null
    },
    remainingQuantity = Extensions.formattedFloatToString(quantity?.remaining ?: 0f),
    totalQuantity = Extensions.formattedFloatToString(quantity?.total ?: 0f),
    centerName = centerName,
)
