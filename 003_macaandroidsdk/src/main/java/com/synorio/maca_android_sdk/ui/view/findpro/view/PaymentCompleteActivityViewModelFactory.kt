/*
 * ViewModel factory that builds a PaymentCompleteViewModel backed by a new
 * PaymentCompleteRepositoryImpl.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentCompleteRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel

class PaymentCompleteActivityViewModelFactory : ViewModelProvider.Factory {
    /**
     * Every call creates a new view model and repository, and modelClass is never consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaymentCompleteViewModel(
            PaymentCompleteRepositoryImpl()
        ) as T
    }
}
