/*
 * Holds the decoded per-product seller API body, a list of seller to sale-template associations.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.google.gson.annotations.SerializedName

/**
 * 商品別セラー情報取得APIからのレスポンス
 *
 * @property v2SellerSaleTemplateAssociationsList セラーのルームコース関連リスト
 * @property errors エラー情報
 */
data class V2SaleTemplateSellersResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Stays null when the key is absent, and data-class equality ignores it because it is declared
     * in the body.
     */
    @SerializedName("seller_sale_template_associations")
    var v2SellerSaleTemplateAssociationsList: List<V2SellerSaleTemplateAssociations>? = null
}
