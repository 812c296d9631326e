/*
 * Internal enum listing the four destinations the module can route to.
 */
package com.synorio.maca_android_sdk.sdk.structure

internal enum class Route {
    VOUCHER,
    COUNSELING_REPORT,
    PSY_CHECK_DEEP,
    COUNSELING_ROOM
}
