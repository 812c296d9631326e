/*
 * Pairs a session's display data with the IDs its actions need.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable

@Immutable
internal data class VoucherSessionModel(
    val uiData: VoucherSessionUiModel,
    val actionData: VoucherSessionActionModel,
)
