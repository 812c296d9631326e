/*
 * Builds the offline product section from the sold products plus every center that has no sold
 * product, the latter turned into center-call entries. It returns null only when both sources end
 * up empty.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.model.product.toOfflineCenterCall
import com.synorio.maca_android_sdk.model.product.toProductModel

internal suspend fun offlineProductSaleModel(
    productList: List<V2SellerSaleTemplateAssociations>?
    , centerList: List<Center>?
): ProductSaleModel.Offline? {

    // Collects the center ids already covered by a product; products without a center or center id
    // add nothing.
    val existCenterIds = productList?.mapNotNull {
        it.center?.centerId
    }?.toSet() ?: emptySet()

    val getCenterList = centerList ?: emptyList()
    // A center with a null id never matches and is kept; e.g. product center ids {1, 2} and
    // centers 1 and 3 leave only center 3.
    val nosaledCenterList = getCenterList.filter { center ->
        center.centerId?.run { existCenterIds.contains(this) } != true
    }
    val offlineCenterList = nosaledCenterList.map { nosaledCenter ->
        nosaledCenter.toOfflineCenterCall()
    }

    val hasManualHotel = productList?.any { (it.manualCnt ?: 0) > 0 } ?: false

    return when {
        // A non-empty unsold-center list alone still produces a section, with no product cards.
        productList.isNullOrEmpty() && offlineCenterList.isEmpty() -> null
        else -> ProductSaleModel.Offline(
            type = ProductType.OFFLINE
            , iconRes = R.drawable.ic_location_on
            , productCardModels = productList?.map { it.toProductModel() } ?: emptyList()
            , centerCallModels = offlineCenterList
            , hasManualCnt = hasManualHotel
        )
    }
}
