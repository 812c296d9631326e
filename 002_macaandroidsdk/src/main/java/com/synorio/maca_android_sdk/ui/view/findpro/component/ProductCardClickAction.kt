package com.synorio.maca_android_sdk.ui.view.findpro.component

import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductCardModel

/**
 * 카드 클릭 시 카드 모델의 원본 데이터([ProductCardModel.rawData])를 [onCardClick] 으로 전달하는 액션.
 */
private class ProductCardClickAction(
    private val onCardClick: (V2SellerSaleTemplateAssociations) -> Unit,
    private val cardModel: ProductCardModel,
) : () -> Unit {
    /**
     * Forwards rawData unchanged on every click; onCardClick is required, so the call always
     * happens.
     */
    override fun invoke() {
        onCardClick(cardModel.rawData)
    }
}
