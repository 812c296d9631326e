/*
 * Holds a decoded sale-template sellers reply. Gson fills String-keyed maps of counselors, users,
 * sale templates and product associations, plus a list of seller sale-template associations and
 * six next_ and prev_ values. The errors list arrives through the constructor instead.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.synorio.maca_android_sdk.common.SaleTemplateProduct
import com.synorio.maca_android_sdk.common.SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.common.User
import com.google.gson.annotations.SerializedName

/**
 * Only errors is a constructor property, so the data-class equals, hashCode, copy and toString
 * ignore every field declared in the body.
 */
data class SaleTemplateSellersResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    @SerializedName("counselor_id_map")
    var counselorIdMap: Map<String, Counselor>? = null

    @SerializedName("user_id_map")
    var userIdMap: Map<String, User>? = null

    @SerializedName("sale_template_id_map")
    var saleTemplateIdMap: Map<String, SaleTemplate>? = null

    @SerializedName("sale_template_product_association_id_map")
    var saleTemplateProductAssociationIdMap: Map<String, SaleTemplateProduct>? = null

    @SerializedName("seller_sale_template_associations")
    var sellerSaleTemplateAssociationsList: List<SellerSaleTemplateAssociations>? = null

    /**
     * The next_ and prev_ values are kept exactly as received, as Long or String, and each stays
     * null when its key is absent.
     */
    @SerializedName("next_lsut")
    var nextLsut: Long? = null

    @SerializedName("next_p")
    var nextP: String? = null

    @SerializedName("next_rt")
    var nextRt: Long? = null

    @SerializedName("prev_lsut")
    var prevLsut: Long? = null

    @SerializedName("prev_p")
    var prevP: String? = null

    @SerializedName("prev_rt")
    var prevRt: Long? = null
}
