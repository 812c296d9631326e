/*
 * Builds MyReviewViewModel through a local factory over a new MyReviewRepositoryImpl and binds it
 * to the layout. It hands the view model the optional counselling link id from the intent. It then
 * renders MyReviewRoute in the layout's compose view with that same view model, so the data
 * binding and the compose route share one state.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyReviewBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReviewRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.view.route.MyReviewRoute
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReviewViewModel

/**
 * The user's own reviews (MyReviewRoute): the products they can review, and the reviews they
 * wrote, with the expert's replies.
 */
class MacaReviewActivity : BaseActivity<ActivityMyReviewBinding>(R.layout.activity_my_review) {

    /**
     * The factory ignores modelClass and always builds MyReviewViewModel. viewModels keeps the
     * result in the activity's ViewModelStore, so a configuration change reuses it rather than
     * calling create again.
     */
    private val viewModel by viewModels<MyReviewViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MyReviewViewModel(MyReviewRepositoryImpl()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        // Runs on every onCreate, recreation included; when the extra is absent the view model
        // gets null.
        viewModel.setCounsellingLinkId(intent.getStringExtra(EXTRA_COUNSELLING_LINK_ID))
        binding.myReviewCv.setContent {
            // The route closes the screen through this callback, which finishes the activity.
            MyReviewRoute(vm = viewModel, finish = { finish() })
        }
    }

    companion object {
        /** Optional: only the reviews of this counselling room. */
        const val EXTRA_COUNSELLING_LINK_ID = "counsellingLinkId"
    }
}
