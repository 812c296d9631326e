/*
 * Creates the payment view model for any requested class.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProductPaymentViewModel

class ProductPaymentViewModelFactory : ViewModelProvider.Factory {
    /**
     * Each call returns a new ProductPaymentViewModel with a fresh ProductPaymentRepositoryImpl,
     * cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductPaymentViewModel(
            ProductPaymentRepositoryImpl()
        ) as T
    }
}
