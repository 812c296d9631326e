/*
 * Wraps a center card's call button click as a no-argument function that forwards the card's phone
 * number.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.component

import com.synorio.maca_android_sdk.model.product.ProductCardUiModel

/**
 * 센터 카드 전화 버튼 클릭 액션.
 */
private class CenterCallClickAction(
    private val onCenterCallClick: ((String?) -> Unit)?,
    private val centerUiModel: ProductCardUiModel,
) : () -> Unit {
    override fun invoke() {
        // When the callback is null the click does nothing; a null phone number is still passed
        // through.
        onCenterCallClick?.invoke(centerUiModel.phoneNumber)
    }
}
