package com.synorio.maca_android_sdk.request

/**
 * Unified Voucher List API request parameters.
 *
 * @param page Page number
 * @param limit Limit of items per page
 * @param unifiedVoucherStatus Unified voucher status
 * @param sortBy Sort order (optional)
 * @param counselorId Counselor ID (optional)
 */
data class UnifiedVoucherListRequest(
    val page: Int,
    val limit: Int,
    val unifiedVoucherStatus: String,
    val sortBy: String? = null,
    val counselorId: String? = null
)
