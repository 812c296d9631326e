/*
 * Pages through counselor reviews sorted by most recent, 20 per request, and appends each page to
 * reviewUiState. It keeps the server's cursors for the next call. The partner view control held
 * when a page arrives decides whether reviews are filtered to coaches, counselors, all or none.
 * reviewRefresh clears the cursors and the list before refetching, and requestNextPage skips while
 * a load is running. Errors become one-shot toast effects sent through a channel.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.model.expert.toExpertProfileModel
import com.synorio.maca_android_sdk.model.review.toHomeReviewListData
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ReviewSortType
import com.synorio.maca_android_sdk.ui.view.main.repository.ReviewRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * MVI view model for the Reviews tab. Maintains loading state,
 * paginated review list, and refresh behaviour while routing backend work
 * through [ReviewRepository].
 */
@StabilityInferred(parameters = 0)
class ReviewViewModel(
    private val repository: ReviewRepository,
) : BaseViewModel() {

    // Review: 페이징 커서 상태
    private val _lastRegisteredTime = MutableLiveData<Long?>()
    /**
     * A cursor, like the registered-time one above, is overwritten only when a response carries a
     * non-null value for it. A missing field keeps the previous cursor.
     */
    private val _lastRating = MutableLiveData<Float?>()
    private val _lastIsBest = MutableLiveData<Boolean?>()
    private val _nextIsBest = MutableLiveData<Boolean?>()
    /**
     * Set from each response and true only when response.more is exactly true. reviewRefresh
     * resets it to true.
     */
    private var more = true

    val lastRegisteredTime: LiveData<Long?> = _lastRegisteredTime
    val lastRating: LiveData<Float?> = _lastRating
    val lastIsBest: LiveData<Boolean?> = _lastIsBest
    val nextIsBest: LiveData<Boolean?> = _nextIsBest

    // EapViewControl 부가정보 reviewList 필터링용
    private val _partnerViewControl = MutableStateFlow<com.synorio.maca_android_sdk.common.PartnerViewControlPrefs?>(null)

    private val _reviewUiState = MutableStateFlow(ReviewContract.ReviewUiState())
    val reviewUiState: StateFlow<ReviewContract.ReviewUiState> = _reviewUiState.asStateFlow()

    /**
     * A Channel built with the default capacity is a rendezvous channel. trySend in sendEffect
     * therefore drops an effect when no collector is waiting for it.
     */
    private val _effect = Channel<ReviewContract.ReviewEffect>()
    val effect: Flow<ReviewContract.ReviewEffect> = _effect.receiveAsFlow()

    // Review: 새로고침 — 커서 초기화 후 첫 페이지 재요청
    fun reviewRefresh() {
        // Refresh clears every cursor and the list, so the first page starts a new list.
        _reviewUiState.value = _reviewUiState.value.copy(isRefreshing = true, reviewList = emptyList())
        _lastRegisteredTime.value = null
        _lastRating.value = null
        _lastIsBest.value = null
        _nextIsBest.value = null
        more = true
        requestReview()
    }

    // Review: 페이징 요청
    fun requestReview() {
        // isLoading is raised before the call and cleared by every callback. requestNextPage
        // relies on this to avoid starting overlapping requests.
        _reviewUiState.value = _reviewUiState.value.copy(isLoading = true)

        // The request sends the page size of 20, the registered-time and best-flag cursors and the
        // Recent sort code. The other two positions are always null.
        repository.requestCounselorReview(
            request = CounselorReviewsRequest(
                20,
                null,
                lastRegisteredTime.value,
                null,
                lastIsBest.value,
                nextIsBest.value,
                ReviewSortType.Recent.code,
            ),
            onSuccess = { response ->
                if (!response.reviews.isNullOrEmpty()) {
                    // EapViewControl 부가정보 reviewList 필터링
                    val ev = _partnerViewControl.value
                    val saleTemplate = ev?.saleTemplate
                    // Filtering runs after the server page arrives, so a page can add fewer than
                    // 20 items, or none, while the cursors still advance. Example: with only
                    // coaching available and 20 reviews, 5 of them by coaches, 5 items are
                    // appended.
                    val filteredReviews = if (saleTemplate.anyCounsellingAvailable() && saleTemplate.anyCoachingAvailable()) {
                        response.reviews
                    } else if (saleTemplate.anyCoachingAvailable()) {
                        response.reviews?.filter { it.counselor?.isCoach == true }
                    } else if (saleTemplate.anyCounsellingAvailable()) {
                        response.reviews?.filter { it.counselor?.isCounselor == true }
                    } else {
                        emptyList()
                    }

                    val mapped = filteredReviews.orEmpty().map { review ->
                        ReviewContract.ReviewDetailItem(
                            review = review.toHomeReviewListData(),
                            expert = review.counselor?.toExpertProfileModel(),
                        )
                    }
                    // New items are appended to the existing list. After reviewRefresh the list is
                    // empty, so this becomes the first page.
                    _reviewUiState.value = _reviewUiState.value.copy(
                        reviewList = _reviewUiState.value.reviewList + mapped,
                        isLoading = false,
                        isRefreshing = false,
                    )
                } else {
                    // An empty or null review list leaves the UI list unchanged, but the cursor
                    // and more updates below still run.
                    _reviewUiState.value = _reviewUiState.value.copy(isLoading = false, isRefreshing = false)
                }
                response.lastRegisteredTime?.let { _lastRegisteredTime.value = it }
                response.lastRating?.let { _lastRating.value = it }
                response.lastIsBest?.let { _lastIsBest.value = it }
                response.nextIsBest?.let { _nextIsBest.value = it }
                more = response.more == true
            },
            notSuccess = { error ->
                _reviewUiState.value = _reviewUiState.value.copy(isLoading = false, isRefreshing = false)
                error.message?.let {
                    // An error without a message sends no toast, and only the loading flags are
                    // reset.
                    sendEffect(ReviewContract.ReviewEffect.ShowToast(it))
                }
            },
            onFailure = { message ->
                _reviewUiState.value = _reviewUiState.value.copy(isLoading = false, isRefreshing = false)
                sendEffect(ReviewContract.ReviewEffect.ShowToast(message))
            },
        )
    }

    fun sendEffect(effect: ReviewContract.ReviewEffect) {
        _effect.trySend(effect)
    }

    /**
     * The value is read when a page response arrives, not when the request is sent. Setting it
     * during a request therefore changes how that page is filtered.
     */
    fun setPartnerViewControl(partnerViewControl: com.synorio.maca_android_sdk.common.PartnerViewControlPrefs?) {
        _partnerViewControl.value = partnerViewControl
    }

    /** Whether the last page said the server has more reviews after it. */
    fun hasNextPage(): Boolean = more

    /** The page after the last one, from the cursor the last response left. */
    fun requestNextPage() {
        // Returns without requesting while isLoading is true. Repeated scroll triggers thus send
        // one request until a callback clears the flag.
        if (_reviewUiState.value.isLoading) return
        requestReview()
    }
}
