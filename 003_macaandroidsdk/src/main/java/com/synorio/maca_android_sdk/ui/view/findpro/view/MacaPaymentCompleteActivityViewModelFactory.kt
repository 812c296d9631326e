/*
 * Creates the payment complete view model and wires in a newly built repository.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentCompleteRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel

class MacaPaymentCompleteActivityViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = PaymentCompleteRepositoryImpl()
        return PaymentCompleteViewModel(repository) as T
    }
}
