/*
 * Hosts the review screen by giving ReviewRoute a ReviewViewModel backed by a new
 * ReviewRepositoryImpl, shown inside the layout's compose view.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityReviewBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.ReviewRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.view.route.ReviewRoute
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewViewModel

class ReviewActivity : BaseActivity<ActivityReviewBinding>(R.layout.activity_review) {

    private val viewModel by viewModels<ReviewViewModel> {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is not checked, so this delegate must only be asked for ReviewViewModel.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = ReviewRepositoryImpl()
                return ReviewViewModel(repository) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModels keeps the same instance across configuration changes, so ReviewRoute keeps
        // its state when this content is set again after recreation.
        binding.reviewCv.setContent {
            ReviewRoute(vm = viewModel)
        }
    }
}
