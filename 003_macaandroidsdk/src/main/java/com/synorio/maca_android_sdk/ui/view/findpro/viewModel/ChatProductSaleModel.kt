/*
 * Turns a possibly null list of seller sale-template associations into the chat product section by
 * delegating to toProductSaleModel with the chat type and sticky-note icon.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.model.product.toProductSaleModel

internal suspend fun chatProductSaleModel(
    productList: List<V2SellerSaleTemplateAssociations>?
    , hasSaleProduct: Boolean?
): ProductSaleModel? = when {
    // A null or empty list yields no section, and a null hasSaleProduct is passed on as false.
    productList.isNullOrEmpty() -> null
    else -> productList.toProductSaleModel(
        productType = ProductType.CHAT
        , iconRes = R.drawable.ic_sticky_note
        , isCounselor = hasSaleProduct ?: false
    )
}
