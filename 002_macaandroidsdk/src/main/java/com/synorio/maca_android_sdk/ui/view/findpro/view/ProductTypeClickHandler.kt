/*
 * Callback that sends a product click to the fragment method for that product type, passing along
 * the clicked sale template.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductType

internal class ProductTypeClickHandler(
    private val fragment: SelectReservationProductFragment,
) : Function2<ProductType, V2SellerSaleTemplateAssociations, Unit> {
    override fun invoke(
        type: ProductType,
        saleTemplate: V2SellerSaleTemplateAssociations,
    ) {
        // Only VOICE, VIDEO, CHAT, INTERPRET and OFFLINE have handlers. Any other type falls to
        // the empty else, so its click does nothing here.
        when (type) {
            ProductType.VOICE -> fragment.onVoiceProductClick(saleTemplate)
            ProductType.VIDEO -> fragment.onVideoProductClick(saleTemplate)
            ProductType.CHAT -> fragment.onChatProductClick(saleTemplate)
            ProductType.INTERPRET -> fragment.onInterpretProductClick(saleTemplate)
            ProductType.OFFLINE -> fragment.onOfflineProductClick(saleTemplate)
            else -> {}
        }
    }
}
