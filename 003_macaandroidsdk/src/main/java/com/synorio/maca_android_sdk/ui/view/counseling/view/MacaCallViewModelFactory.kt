/*
 * Builds ViewModels for a ViewModelProvider by returning a new SendBirdDirectCallViewModel with a
 * new SendBirdCallRepositoryImpl for any requested modelClass, cast unchecked to the requested
 * type.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.counseling.repository.SendBirdCallRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectCallViewModel

// ViewModel Factory
class MacaCallViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendBirdDirectCallViewModel(SendBirdCallRepositoryImpl()) as T
    }
}
