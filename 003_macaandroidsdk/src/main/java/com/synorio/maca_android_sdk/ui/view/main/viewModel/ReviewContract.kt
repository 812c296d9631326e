package com.synorio.maca_android_sdk.ui.view.main.viewModel

import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.model.expert.ExpertProfileModel

/**
 * 리뷰 화면 Contract
 * - 리뷰 리스트 / 리뷰 상세 UI가 공유하는 State / Effect 정의
 */
object ReviewContract {
    /**
     * 리뷰 리스트 화면에서 사용하는 UI 상태
     *
     * @property isLoading       최초 진입 시 로딩 상태
     * @property isRefreshing    리프레시 상태
     * @property reviewList      리스트에 표시할 리뷰 아이템 목록
     */
    data class ReviewUiState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val reviewList: List<ReviewDetailItem> = emptyList()
    )

    /**
     * UI에서 처리해야 하는 Side Effect
     * - 토스트 메시지 표시
     * - 전문가 상세 / 리뷰 상세 이동
     */
    sealed class ReviewEffect {
        /**
         * The message is shown as given, with no formatting applied here.
         */
        data class ShowToast(val msg: String) : ReviewEffect()

        /** id 로 전문가 상세 화면 이동 */
        data class NavigateToExpertDetail(val id: String) : ReviewEffect()

        /** id 로 리뷰 상세 화면 이동 */
        data class NavigateToReviewDetail(val id: String) : ReviewEffect()
    }

    /** 리뷰와 해당 리뷰의 전문가 정보 */
    data class ReviewDetailItem(
        val review: ReviewListData,
        val expert: ExpertProfileModel? = null
    )

    /** 리뷰 상세 화면 UI 상태 */
    sealed interface ReviewDetailUiState {
        /**
         * Shown when no review is available, whether the response lacked one or the request
         * failed.
         */
        data object Empty : ReviewDetailUiState

        /**
         * Initial state of the detail screen and the state again at the start of every lookup.
         */
        data object Loading : ReviewDetailUiState

        /**
         * Holds a review that is always present, while its expert may still be null.
         */
        data class Success(val item: ReviewDetailItem) : ReviewDetailUiState
    }
}
