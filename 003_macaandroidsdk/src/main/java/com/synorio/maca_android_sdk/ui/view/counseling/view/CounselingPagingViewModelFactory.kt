/*
 * Supplies the counseling history view model. Each create call builds a fresh repository and hands
 * it to a new view model, whatever class is requested.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.counseling.repository.CounselingPagingRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingPagingViewModel

/**
 *
 *
 * 相談履歴画面のViewModel生成
 *
 */

class CounselingPagingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Repository
        val creditCardRepository = CounselingPagingRepositoryImpl()

        // ViewModel
        return CounselingPagingViewModel(creditCardRepository) as T
    }
}
