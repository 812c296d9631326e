/*
 * Sealed set of immutable sale models, one variant for each way a product group is shown. Every
 * variant carries its ProductType and a drawable icon id. toProductSaleModel picks SingleSession,
 * MultipleSession or Partner from a list of sale template associations.
 */
package com.synorio.maca_android_sdk.model.product

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations

sealed interface ProductSaleModel {
    val type: ProductType
    @get:DrawableRes
    val iconRes: Int

    @Immutable
    data class SingleSession(
        override val type: ProductType,
        val isCounselor: Boolean,
        @DrawableRes override val iconRes: Int,
        val minPerSession: String?,
        val productCardModels: List<ProductCardModel>
    ): ProductSaleModel

    @Immutable
    data class MultipleSession(
        override val type: ProductType,
        val isCounselor: Boolean,
        @DrawableRes override val iconRes: Int,
        val minPerSession: String?,
        val productCardModels: List<ProductCardModel>,
    ): ProductSaleModel

    @Immutable
    data class Offline(
        override val type: ProductType,
        @DrawableRes override val iconRes: Int,
        val productCardModels: List<ProductCardModel>,
        val centerCallModels: List<ProductCardUiModel>,
        val hasManualCnt: Boolean
    ): ProductSaleModel

    /**
     * Holds the single association picked for the coupon path, not a list of product cards.
     */
    @Immutable
    data class Partner(
        override val type: ProductType,
        val isCounselor: Boolean,
        @DrawableRes override val iconRes: Int,
        val eapItem: V2SellerSaleTemplateAssociations
    ): ProductSaleModel
}
