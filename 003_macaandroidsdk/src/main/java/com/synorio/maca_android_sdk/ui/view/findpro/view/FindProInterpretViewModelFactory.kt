/*
 * Builds the find-pro interpret view model backed by a freshly created repository whenever the
 * provider asks for one.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel

class FindProInterpretViewModelFactory() : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each view model created here gets its own repository instance.
        val repository = FindProAllRepositoryImpl()
        return FindProInterpretViewModel(repository) as T
    }
}
