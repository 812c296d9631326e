/*
 * Builds ViewModels for a ViewModelProvider by returning a new NewChatViewModel with a new
 * NewChatRepositoryImpl for any requested modelClass, cast unchecked to the requested type.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.counseling.repository.NewChatRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.NewChatViewModel

// ViewModel Factory
class MacaChatRoomViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewChatViewModel(NewChatRepositoryImpl()) as T
    }
}
