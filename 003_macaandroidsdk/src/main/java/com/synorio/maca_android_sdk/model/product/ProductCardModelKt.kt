/*
 * Turns a raw sale-template association into a ProductCardModel that holds the display model
 * together with its source record. toProductModel picks the display builder from the record's flag
 * type. toMultipleSessionProductModel always uses the multi-session layout.
 */
@file:JvmName("ProductCardModelKt")

package com.synorio.maca_android_sdk.model.product

import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType

fun V2SellerSaleTemplateAssociations.toMultipleSessionProductModel() =
    ProductCardModel(this.toMultipleSession(), this)

fun V2SellerSaleTemplateAssociations.toProductModel(): ProductCardModel {
    // Any flag value other than workshop, interpret or offline falls through to the generic
    // product layout.
    val data = when(SaleTemplateFlagType.fromType(this.flagType)){
        SaleTemplateFlagType.WORKSHOP -> this.toWorkshop()
        SaleTemplateFlagType.INTERPRET -> this.toInterpret()
        SaleTemplateFlagType.OFFLINE -> this.toOffline()
        else -> this.toProduct()
    }
    return ProductCardModel(
        data,
        this
    )
}
