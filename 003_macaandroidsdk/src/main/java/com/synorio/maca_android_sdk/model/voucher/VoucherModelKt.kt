/*
 * Builds a VoucherModel by running each part's mapper on one UnifiedVoucher.
 */
package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.UnifiedVoucher

/**
 * Pricing is null when the voucher has none; partnerName goes to its mapper.
 */
internal fun UnifiedVoucher.toVoucherModel() = VoucherModel(
    product = toVoucherProductUiModel(),
    actionData = toVoucherActionModel(),
    detailInfo = toVoucherDetailInfoUiModel(),
    sessions = toVoucherSessionModels(),
    pricing = pricing?.toVoucherPricingUiModel(partnerName),
)
