/*
 * Builds MainViewModel around a new MainRepositoryImpl so ViewModelProvider can create it.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.ui.view.main.repository.MainRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MainViewModel

/**
 * MainViewModel에 MainRepositoryImpl을 넘겨 생성하기 위한 ViewModel Factory
 */
@Suppress("UNCHECKED_CAST")
internal class MainViewModelFactory : ViewModelProvider.Factory{
    /**
     * modelClass is never consulted: every call returns a new MainViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(MainRepositoryImpl()) as T
    }
}
