/*
 * Pairs a card's display model with the raw record it was built from.
 */
package com.synorio.maca_android_sdk.model.product

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations

@Immutable
data class ProductCardModel(
    val uiModel: ProductCardUiModel,
    val rawData: V2SellerSaleTemplateAssociations
)
