package com.synorio.maca_android_sdk.ui.view.findpro.component

import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel

/**
 * EAP 상품 카드 클릭 액션.
 *
 * @property onCardClick 파트너의 eapItem 을 전달받는 클릭 콜백.
 * @property model `ProductSaleModel.Partner` 인스턴스.
 */
private class EapCardClickAction(
    private val onCardClick: (V2SellerSaleTemplateAssociations) -> Unit,
    private val model: ProductSaleModel,
) : () -> Unit {
    override fun invoke() {
        // The cast is unchecked: a model that is not ProductSaleModel.Partner throws
        // ClassCastException on click, so only Partner models may be passed.
        val partner = model as ProductSaleModel.Partner
        onCardClick(partner.eapItem)
    }
}
