/*
 * Opens MacaVoucherActivity when a sale item is clicked, passing the current counselor id as the
 * "counselorId" extra.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleData

internal class MyProductSaleItemClick(
    private val fragment: MyProductFragment
) : (EtmsPaymentSaleData) -> Unit {
    override fun invoke(it: EtmsPaymentSaleData) {
        fragment.startActivity(
            Intent(fragment.context, MacaVoucherActivity::class.java).apply {
                // Read from LiveData at click time and may be null.
                putExtra("counselorId", fragment.viewModel.counselorId.value)
            }
        )
    }
}
