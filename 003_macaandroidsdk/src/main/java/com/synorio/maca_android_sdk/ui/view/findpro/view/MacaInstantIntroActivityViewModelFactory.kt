/*
 * Creates the instant intro view model and wires in a newly built repository.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InstantIntroRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel

class MacaInstantIntroActivityViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = InstantIntroRepositoryImpl()
        return InstantIntroViewModel(repository) as T
    }
}
