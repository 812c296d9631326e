/*
 * Builds the view model for the coupon selection sheet.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel

class CouponViewModelFactory() : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. Each call returns a new SelectCouponBottomSheetViewModel with its own
     * ProductPaymentRepositoryImpl, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SelectCouponBottomSheetViewModel(
            ProductPaymentRepositoryImpl()
        ) as T
    }
}
