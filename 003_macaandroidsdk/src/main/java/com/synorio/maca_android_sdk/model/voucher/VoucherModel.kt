/*
 * Groups the product, action, detail, session and pricing models that describe one voucher.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable

/**
 * Only pricing may be null.
 */
@Immutable
internal data class VoucherModel(
    val product: VoucherProductUiModel,
    val actionData: VoucherActionModel,
    val detailInfo: VoucherDetailInfoUiModel,
    val sessions: List<VoucherSessionModel>,
    val pricing: VoucherPricingUiModel?,
)
