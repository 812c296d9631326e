/*
 * Reply listing a counselor's sellable service group, with errors carried through CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.SaleTemplateGroup
import com.google.gson.annotations.SerializedName

// 상담사의 판매 가능한 서비스 정보 Response
data class SaleTemplateGroupIdResponse(override val errors: List<ErrorResponse>?) :
    CustomResponse {
    /**
     * Stays null when the JSON has no sale_template_group key, so read it null-safely.
     */
    @SerializedName("sale_template_group")
    var saleTemplateGroup: SaleTemplateGroup? = null
}
