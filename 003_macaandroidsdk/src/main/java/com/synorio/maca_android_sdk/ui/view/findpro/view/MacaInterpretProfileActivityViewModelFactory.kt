/*
 * Creates the interpret profile view model and wires in a newly built repository.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InterpretProfileRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel

class MacaInterpretProfileActivityViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = InterpretProfileRepositoryImpl()
        return InterpretProfileViewModel(repository) as T
    }
}
