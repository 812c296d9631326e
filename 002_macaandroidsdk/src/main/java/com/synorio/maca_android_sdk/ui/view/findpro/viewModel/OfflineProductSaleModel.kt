/*
 * Builds the offline product entry from sale-template associations plus a list of centers. Centers
 * already tied to an association are dropped, the rest become center calls, and the model is kept
 * only if an association or a center call remains.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.model.product.toOfflineCenterCall
import com.synorio.maca_android_sdk.model.product.toProductModel

internal suspend fun List<V2SellerSaleTemplateAssociations>?.toOfflineProductSaleModel(
    centers: List<Center>?
): ProductSaleModel.Offline? {
    // Associations whose center or centerId is null add nothing; a null receiver gives an empty
    // set.
    val associationsCounSellerCenterIds = (this?.mapNotNull { it.center?.centerId } ?: emptySet()).toSet()
    // Centers with a null id are always kept; associations at A and B with centers A, B, C leave
    // only C.
    val centers = (centers ?: emptyList()).filter { center -> center.centerId?.let { !associationsCounSellerCenterIds.contains(it) } ?: true }

    // manualSaleEnabled is true when any association has a manualCnt above zero, with null counted
    // as zero.
    return centers
        .map { it.toOfflineCenterCall() }
        .let { centerCalls ->
            ProductSaleModel.Offline(
                type = ProductType.OFFLINE,
                icon = R.drawable.ic_location_on,
                products = this?.map { it.toProductModel() } ?: emptyList(),
                centers = centerCalls,
                manualSaleEnabled = this?.find { it.manualCnt ?: 0 > 0 } != null,
            ).takeIf { (this != null && this.isNotEmpty()) || centerCalls.isNotEmpty() }
        }
}
