/*
 * Chooses which refund dialog the fragment shows when a bottom sheet view is clicked, using the
 * sale's partner type and emptiness flag.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.view.View
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleData

internal class MyProductBottomSheetAction(
    private val etmsPaymentSales: EtmsPaymentSaleData,
    private val fragment: MyProductFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val partnerType = etmsPaymentSales.partnerType
        // Only partnerType 1 reaches the partner dialog; null or any other value takes this
        // branch.
        if (partnerType == null || partnerType != 1) {
            if (etmsPaymentSales.isEmpty == true) {
                fragment.showCannotRefundDialog()
            } else {
                fragment.showRefundDialog()
            }
        } else {
            fragment.showPartnerRefundDialog()
        }
    }
}
