/*
 * Decoded list of counselor sale templates plus the errors that CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.DirectCounselorSaleTemplate
import com.google.gson.annotations.SerializedName

data class DirectCounsellingCounselorSaleTemplateListResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Holds sale templates despite its name; null if the key is missing, and ignored by equals.
     */
    @SerializedName("direct_counselling_counselor_sale_template_list")
    var directCounselorList: List<DirectCounselorSaleTemplate>? = null
}
