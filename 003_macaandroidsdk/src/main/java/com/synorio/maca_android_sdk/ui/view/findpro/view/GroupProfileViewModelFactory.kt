/*
 * Builds the group profile view model for a ViewModelProvider and gives it a repository.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.findpro.repository.GroupProfileRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupProfileViewModel

class GroupProfileViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is not checked, and each create call pairs a new
        // GroupProfileViewModel with its own fresh repository.
        val groupProfileRepositoryImpl = GroupProfileRepositoryImpl()
        return GroupProfileViewModel(groupProfileRepositoryImpl) as T
    }
}
