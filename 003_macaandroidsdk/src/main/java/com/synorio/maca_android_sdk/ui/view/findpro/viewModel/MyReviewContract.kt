/*
 * Declares the state, one-shot effect and event types for a list of the user's reviews. Events are
 * Init, LoadMore, Refresh and a write-review click, and effects are a toast or a move to writing a
 * review for a given PsaReview.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.common.PsaReview
import com.synorio.maca_android_sdk.design.data.ReviewListData

object MyReviewContract {
    /**
     * Keeps each PsaReview next to its display data, so a ClickWriteReview event already carries
     * the review that MoveToWriteReview needs.
     */
    data class ReviewItem(
        val reviewListData: ReviewListData,
        val psaReview: PsaReview,
    )

    sealed class MyReviewUiState {
        data object Loading : MyReviewUiState()
        data object Empty : MyReviewUiState()
        /**
         * Success holds the loaded items together with loading and refresh flags, so a list can be
         * shown while more pages or a refresh are pending. reviewItems defaults to an empty list.
         */
        data class Success(
            val isLoading: Boolean,
            val isRefreshing: Boolean = false,
            val reviewItems: List<ReviewItem> = emptyList()
        ) : MyReviewUiState()
    }

    sealed class MyReviewEffect {
        data class ShowToast(val msg: String) : MyReviewEffect()
        data class MoveToWriteReview(val psaReview: PsaReview) : MyReviewEffect()
    }

    sealed class MyReviewEvent {
        data object Init : MyReviewEvent()
        data object LoadMore : MyReviewEvent()
        data object Refresh : MyReviewEvent()
        data class ClickWriteReview(val reviewItem: ReviewItem) : MyReviewEvent()
    }
}
