/*
 * Stores the sale's counselling link id in the view model as the external resource link id, and
 * passes null when the sale is null.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.response.EtmsPaymentSaleData

internal class MyProductSaleLinkUpdater(private val fragment: MyProductFragment) : (EtmsPaymentSaleData?, Boolean) -> Unit {
    override fun invoke(etmsPaymentSale: EtmsPaymentSaleData?, refund: Boolean) {
        fragment.viewModel.setExternalResourceLinkId(etmsPaymentSale?.counsellingLinkId)
    }
}
