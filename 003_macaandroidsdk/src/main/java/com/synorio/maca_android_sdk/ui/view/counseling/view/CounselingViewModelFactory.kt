/*
 * Builds a CounselingViewModel with a new CounselingRepositoryImpl on each create call, whatever
 * modelClass asks for. The unchecked cast only fits requests for CounselingViewModel, as
 * CounselingFragment makes.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.counseling.repository.CounselingRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingViewModel

class CounselingViewModelFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repositoryImpl = CounselingRepositoryImpl()
        return CounselingViewModel(repositoryImpl) as T
    }
}
