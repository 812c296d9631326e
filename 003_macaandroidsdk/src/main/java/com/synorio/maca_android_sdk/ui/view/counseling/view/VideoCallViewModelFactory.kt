/*
 * Builds a SendBirdDirectVideoCallViewModel backed by a new SendBirdCallRepositoryImpl whenever a
 * ViewModelProvider asks this factory for a view model.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.counseling.repository.SendBirdCallRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectVideoCallViewModel

/**
 * [SendBirdCallRepositoryImpl] 을 사용하는 [SendBirdDirectVideoCallViewModel] 을 생성하는 팩토리
 */
class VideoCallViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var repository = SendBirdCallRepositoryImpl()
        // modelClass is never read, so every request returns this view model type, cast to T
        // without a check.
        return SendBirdDirectVideoCallViewModel(repository) as T
    }
}
