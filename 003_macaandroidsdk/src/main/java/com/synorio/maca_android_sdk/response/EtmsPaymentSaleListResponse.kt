package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Data for getting etms payment sale list response.
 * Etms payment sale association list를 가져오는 api의 응답용 모델
 */
data class EtmsPaymentSaleListResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse{
    /**
     * The key names an association list while the property drops that word. The elements are
     * EtmsPaymentSales.
     */
    @SerializedName("etms_payment_sale_association_list")
    var etmsPaymentSaleList: List<EtmsPaymentSales>? = null

    /**
     * Null when the server sends no count, so it is separate from the list length.
     */
    @SerializedName("total_cnt")
    var totalCnt: Int? = null
}
