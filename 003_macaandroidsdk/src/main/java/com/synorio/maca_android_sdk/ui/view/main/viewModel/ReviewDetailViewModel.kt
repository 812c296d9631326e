/*
 * Loads one review by id through the repository and exposes the outcome as a StateFlow of
 * ReviewContract.ReviewDetailUiState. The state starts as Loading, and each requestReviewById call
 * sets Loading again. The repository callback then replaces it with Success when the response
 * carries a review, or with Empty when it does not or the request fails.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import com.synorio.maca_android_sdk.model.expert.toExpertProfileModel
import com.synorio.maca_android_sdk.model.review.toDetailReviewListData
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.ReviewDetailRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReviewDetailViewModel(private val repository: ReviewDetailRepository) : BaseViewModel() {

    // UI 상태
    private val _uiState = MutableStateFlow<ReviewContract.ReviewDetailUiState>(ReviewContract.ReviewDetailUiState.Loading)
    val uiState: StateFlow<ReviewContract.ReviewDetailUiState> = _uiState.asStateFlow()

    // reviewId 로 조회
    fun requestReviewById(id: String) {
        // Reset first so a repeat request does not keep showing the previous item.
        _uiState.update { ReviewContract.ReviewDetailUiState.Loading }
        repository.requestExpertReviewsById(
            id = id,
            onSuccess = { response ->
                _uiState.update {
                   val review = response.review?.toDetailReviewListData()
                    // A missing counselor only leaves expert null, and the result can still be
                    // Success.
                    val expert = response.review
                        ?.counselor
                        ?.toExpertProfileModel()

                    if (review != null) {
                        ReviewContract.ReviewDetailUiState.Success(
                            ReviewContract.ReviewDetailItem(
                                review = review,
                                expert = expert
                            )
                        )
                    } else {
                        // onFailure sets this same Empty state, so the screen cannot tell a
                        // missing review from a failed request.
                        ReviewContract.ReviewDetailUiState.Empty
                    }
                }
            },
            onFailure = { _uiState.update { ReviewContract.ReviewDetailUiState.Empty } }
        )
    }
}
