/*
 * Returns a voucher list together with total_cnt, a separate Int not derived from the list size.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class UnifiedVoucherListResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    @SerializedName("total_cnt")
    var totalCnt: Int? = null
        private set

    @SerializedName("unified_voucher_list")
    var unifiedVoucherList: List<UnifiedVoucher>? = null
        private set
}
