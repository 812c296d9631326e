/*
 * Callback that forwards a product type's "more" click to the fragment's showMoreView.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.model.product.ProductType

internal class ProductMoreHandler(
    private val fragment: SelectReservationProductFragment,
) : Function1<ProductType, Unit> {
    override fun invoke(type: ProductType) {
        fragment.showMoreView(productType = type)
    }
}
