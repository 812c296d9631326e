/*
 * Builds a TempChatViewModel backed by a new TempChatRepositoryImpl whenever a ViewModelProvider
 * asks this factory for a view model.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.counseling.repository.TempChatRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.TempChatViewModel

/**
 * [TempChatRepositoryImpl] 을 사용하는 [TempChatViewModel] 을 생성하는 팩토리
 */
class TempChatViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes its own repository, so view models built here never share one.
        val repository = TempChatRepositoryImpl()
        return TempChatViewModel(repository) as T
    }
}
