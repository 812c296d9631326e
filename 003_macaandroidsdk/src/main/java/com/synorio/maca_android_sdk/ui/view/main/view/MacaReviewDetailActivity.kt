/*
 * Shows one review in Compose and loads it once per view model. The view model factory sets
 * isNewViewModel only when it actually creates a model. The request is therefore sent only for a
 * fresh model, not after a configuration change, when the retained model already holds the review.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.ReviewDetailRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.view.route.ReviewDetailRoute
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewDetailViewModel

/** One review (ReviewDetailRoute), looked up by the id launchIntent passes. */
class MacaReviewDetailActivity : AbstractAppCompatActivity() {

    private var isNewViewModel = false

    private val viewModel by viewModels<ReviewDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                isNewViewModel = true
                @Suppress("UNCHECKED_CAST")
                return ReviewDetailViewModel(ReviewDetailRepositoryImpl()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property here forces the model to be created, and creation is what sets
        // isNewViewModel. The flag is only meaningful after this line.
        val model = viewModel
        if (isNewViewModel) {
            // A missing extra still sends a request, with an empty id.
            model.requestReviewById(intent.getStringExtra(EXTRA_REVIEW_ID) ?: "")
        }
        setContent {
            ReviewDetailRoute(viewModel = viewModel)
        }
    }

    companion object {
        private const val EXTRA_REVIEW_ID = "reviewId"

        fun launchIntent(context: Context, reviewId: String): Intent =
            Intent(context, MacaReviewDetailActivity::class.java).putExtra(EXTRA_REVIEW_ID, reviewId)
    }
}
