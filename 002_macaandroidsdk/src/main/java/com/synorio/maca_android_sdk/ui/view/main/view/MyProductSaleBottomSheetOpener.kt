/*
 * Shows a bottom sheet for a sale, and the sheet's click action picks the refund dialog.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.response.EtmsPaymentSaleData

internal class MyProductSaleBottomSheetOpener(private val fragment: MyProductFragment) : (EtmsPaymentSaleData) -> Unit {
    override fun invoke(etmsPaymentSales: EtmsPaymentSaleData) {
        // The fragment tag is the sale's isSubscribe value as text.
        MyProductBottomSheet(MyProductBottomSheetAction(etmsPaymentSales, fragment))
            .show(fragment.requireActivity().supportFragmentManager, etmsPaymentSales.isSubscribe.toString())
    }
}
