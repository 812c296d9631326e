/*
 * Builds the interpret product section from seller sale-template associations by handing them to
 * toProductSaleModel with the interpret type and assignment icon.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.model.product.toProductSaleModel

internal suspend fun interpretProductSaleModel(
    productList: List<V2SellerSaleTemplateAssociations>?
    , hasSaleProduct: Boolean?
): ProductSaleModel? = when {
    // Both null and empty lists return null; otherwise a null hasSaleProduct becomes isCounselor =
    // false.
    productList.isNullOrEmpty() -> null
    else -> productList.toProductSaleModel(
        productType = ProductType.INTERPRET
        , iconRes = R.drawable.ic_assignment
        , isCounselor = hasSaleProduct ?: false
    )
}
