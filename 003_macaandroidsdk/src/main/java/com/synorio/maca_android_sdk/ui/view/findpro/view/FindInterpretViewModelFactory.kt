/*
 * Supplies the find-interpret view model to a ViewModelProvider, wiring in a newly created
 * repository.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindInterpretViewModel

class FindInterpretViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Every request returns a FindInterpretViewModel whatever modelClass is, each time with
        // its own FindProAllRepositoryImpl.
        return FindInterpretViewModel(FindProAllRepositoryImpl()) as T
    }
}
