/*
 * Holds two nullable session IDs, both null by default, for session actions.
 */
package com.synorio.maca_android_sdk.model.voucher

import androidx.compose.runtime.Immutable

@Immutable
internal data class VoucherSessionActionModel(
    val counsellingSessionId: Long? = null,

    val etmsSessionRequestId: Long? = null,
)
