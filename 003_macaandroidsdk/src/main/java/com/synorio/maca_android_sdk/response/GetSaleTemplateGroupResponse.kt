/*
 * Carries a page of sale template groups and their total count, with errors passed through
 * CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.google.gson.annotations.SerializedName

data class GetSaleTemplateGroupResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Declared in the class body, so equals, hashCode and copy leave it out; they compare only
     * errors.
     */
    @SerializedName("sale_template_groups_list")
    var saleTemplateGroupList: List<SaleTemplateGroupList>? = null

    @SerializedName("total_cnt")
    var totalCnt: Int? = null
}
