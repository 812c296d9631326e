/*
 * Supplies ViewModelProvider with a FindGroupViewModel, building a new FindProAllRepositoryImpl on
 * each create call.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindGroupViewModel

class FindGroupViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val findProAllRepositoryImpl = FindProAllRepositoryImpl()

        // modelClass is never read, so this cast is correct only when callers request
        // FindGroupViewModel.
        return FindGroupViewModel(findProAllRepositoryImpl) as T
    }
}
