/*
 * Copies a Reservation's two session IDs by position, so their order must match the constructor's.
 */
package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.Reservation

internal fun Reservation.toVoucherSessionActionModel(): VoucherSessionActionModel {
    return VoucherSessionActionModel(
        counsellingSessionId,
        etmsSessionRequestId,
    )
}
