/*
 * Maps a UnifiedVoucher's nullable fields into a VoucherActionModel.
 */
package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.UnifiedVoucher
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType

/**
 * A missing counselor yields an empty expertId, a null is30min gives false, and a null flagType
 * falls back to type 1.
 */
fun UnifiedVoucher.toVoucherActionModel() = VoucherActionModel(
    expertId = counselor?.id ?: "",
    counsellingLinkId = counsellingLinkId?.toString(),
    is30min = is30min == true,
    flagType = SaleTemplateFlagType.fromType(flagType ?: 1),
    saleTemplateId = saleTemplateId,
    metadata = metadata,
    centerPhoneNumber = centerPhoneNumber,
)
