/*
 * Turns seller sale-template associations into the workshop product section by passing them to
 * toProductSaleModel with the workshop type and school icon.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.model.product.toProductSaleModel

internal suspend fun workshopProductSaleModel(
    productList: List<V2SellerSaleTemplateAssociations>?
    , hasSaleProduct: Boolean?
): ProductSaleModel? = when {
    // A null or empty list gives no section, and a null hasSaleProduct is treated as false.
    productList.isNullOrEmpty() -> null
    else -> productList.toProductSaleModel(
        productType = ProductType.WORKSHOP
        , iconRes = R.drawable.ic_school
        , isCounselor = hasSaleProduct ?: false
    )
}
