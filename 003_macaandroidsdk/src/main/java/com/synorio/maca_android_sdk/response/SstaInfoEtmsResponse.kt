/*
 * Pairs a V2 seller sale-template association with its expert Counselor, both decoded by Gson.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.google.gson.annotations.SerializedName

data class SstaInfoEtmsResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    @SerializedName("ssta_info")
    var sstaInfo: V2SellerSaleTemplateAssociations? = null
        /**
         * Gson writes backing fields by reflection, so private set blocks callers but not
         * decoding.
         */
        private set

    @SerializedName("expert")
    var expert: Counselor? = null
        private set
}
