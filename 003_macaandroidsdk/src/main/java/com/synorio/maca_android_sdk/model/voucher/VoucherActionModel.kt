/*
 * Holds what is needed to act on a voucher, filled from a UnifiedVoucher by toVoucherActionModel.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.response.VoucherMetadata
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType

/**
 * Only expertId and is30min are non-null, defaulting to empty and false.
 */
@Immutable
data class VoucherActionModel(
    val counsellingLinkId: String? = null,
    val expertId: String = "",
    val flagType: SaleTemplateFlagType? = null,
    val is30min: Boolean = false,
    val metadata: VoucherMetadata? = null,
    val saleTemplateId: String? = null,
    val centerPhoneNumber: String? = null,
)
