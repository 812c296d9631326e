/*
 * Turns a list of sale template associations into one ProductSaleModel for the given product type.
 * It first finds the cheapest per-session price across all items. Voice, video and chat become
 * Partner when an item qualifies for the EAP coupon, and MultipleSession otherwise. Every other
 * type becomes SingleSession.
 */
@file:JvmName("ProductSaleModelKt")

package com.synorio.maca_android_sdk.model.product

import androidx.annotation.DrawableRes
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.util.NumberFormatUtil

fun List<V2SellerSaleTemplateAssociations>.toProductSaleModel(
    productType: ProductType,
    @DrawableRes iconRes: Int,
    isCounselor: Boolean
): ProductSaleModel {
    // Lowest price per session among the options (null when the list is empty)
    val minPrice = this.minOfOrNull {
        // The discount price is used only when hasDiscountPrice is exactly true. A missing chosen
        // price counts as 0.0, which then wins the minimum.
        val totalPrice = (if (it.hasDiscountPrice == true) {
            it.discountPrice
        } else {
            it.price
        }) ?: 0.0
        // A null, zero or negative quantity counts as one session, so the division never uses
        // zero. For example, a discount price of 45000.0 with quantity 3 gives 15000.0.
        val sessions = it.productQuantity?.coerceAtLeast(1) ?: 1
        totalPrice / sessions
    }

    val minPerSession = if (minPrice == null) null else NumberFormatUtil.toNumFormat(minPrice)

    when (productType) {
        // Partner or multiple session
        ProductType.VOICE,
        ProductType.VIDEO,
        ProductType.CHAT -> {
            val flagType = if (isCounselor) SaleTemplateFlagType.COUNSELING.type else SaleTemplateFlagType.COACHING.type
            // The first item with coupon flag 1 and the counseling or coaching flag type (picked
            // by isCounselor) wins. The Partner model then keeps only that item.
            val eapItem = this.firstOrNull {
                    item -> item.isAvailableUseEapCoupon == 1 && item.flagType == flagType
            }

            return eapItem?.let {
                ProductSaleModel.Partner(
                    type = productType,
                    isCounselor = isCounselor,
                    iconRes = iconRes,
                    eapItem = it
                )
            } ?: ProductSaleModel.MultipleSession(
                type = productType,
                isCounselor = isCounselor,
                iconRes = iconRes,
                minPerSession = minPerSession,
                productCardModels = this.map { it.toMultipleSessionProductModel() }
            )
        }

        // Single Session
        ProductType.THIRTYMINUTE -> {
            return ProductSaleModel.SingleSession(
                type = productType,
                isCounselor = isCounselor,
                iconRes = iconRes,
                minPerSession = minPerSession,
                productCardModels = this.map { it.toProductModel() }
            )
        }
        else -> {
            // The remaining types also yield SingleSession, but the computed minPerSession is
            // dropped as null.
            return ProductSaleModel.SingleSession(
                type = productType,
                isCounselor = isCounselor,
                iconRes = iconRes,
                minPerSession = null,
                productCardModels = this.map { it.toProductModel() }
            )
        }
    }
}
