/*
 * Loads the user's own reviews page by page and exposes them to a screen as a `uiState` StateFlow,
 * plus one-off effects (toasts, navigation) through a Channel read as a Flow. The screen sends
 * events to `dispatch`. Init and LoadMore call `requestV2GetMyReviews`, which passes
 * `lastRegisteredTime` from the previous response as the cursor and appends each page to
 * `_reviewItems`. Refresh first clears that cursor and the list through `clearVariable`.
 * `_hasMore` and the loading flags in `uiState` together stop LoadMore from firing a second
 * request while one is in flight, or after the list has run out.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.PsaReview
import com.synorio.maca_android_sdk.model.review.toMyReviewListData
import com.synorio.maca_android_sdk.request.GetMyPsaReviewsRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReviewRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MyReviewViewModel(private val repository: MyReviewRepository): BaseViewModel() {

    private val _counsellingLinkId = MutableLiveData<String?>()
    val counsellingLinkId: LiveData<String?>
        get() = _counsellingLinkId

    private val _lastRegisteredTime = MutableLiveData<Long?>()
    val lastRegisteredTime: LiveData<Long?>
        get() = _lastRegisteredTime

    private val _psaReviewList = MutableLiveData<List<PsaReview>>()
    val psaReviewList: LiveData<List<PsaReview>>
        get() = _psaReviewList

    /**
     * Starts as Loading, so `isLoading()` is true and LoadMore is ignored until the first response
     * settles the state.
     */
    private val _uiState = MutableStateFlow<MyReviewContract.MyReviewUiState>(MyReviewContract.MyReviewUiState.Loading)
    val uiState: StateFlow<MyReviewContract.MyReviewUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send waits for a collector; `sendEffect` sends
     * inside a coroutine, and each effect is delivered once to a single collector.
     */
    private val _effect = Channel<MyReviewContract.MyReviewEffect>()
    val effect: Flow<MyReviewContract.MyReviewEffect> = _effect.receiveAsFlow()

    /**
     * Cleared only when a successful response carries no reviews; every non-empty page sets it
     * back to true.
     */
    private var _hasMore: Boolean = true

    /**
     * Accumulated list across pages; it is replaced rather than mutated, so each Success state
     * keeps the list it was given.
     */
    private var _reviewItems : List<MyReviewContract.ReviewItem> = emptyList()

    private fun requestV2GetMyReviews(isRefreshing: Boolean = false) {
        // If the state is already Success, this keeps the shown items and only raises the flags;
        // otherwise it resets to Loading.
        updateLoading(true, isRefreshing)
        repository.requestV2GetMyReviews(
            request = GetMyPsaReviewsRequest(
                n = 20,
                o = 1,
                d = true,
                counsellingLinkId = counsellingLinkId.value,
                lastRegisteredTime = lastRegisteredTime.value,
                null
            ),
            onSuccess = {
                if (it.errors.isNullOrEmpty().not()) {
                    showToast(it.errors?.get(0)?.message)
                    // With nothing loaded yet, an error leaves the screen Empty; with items
                    // already shown, they stay and only the spinner stops.
                    if (_reviewItems.isEmpty()) _uiState.value = MyReviewContract.MyReviewUiState.Empty else updateLoading(false)
                } else {
                    if (it.psaReviews.isNullOrEmpty().not()) {
                        _lastRegisteredTime.value = it.lastRegisteredTime
                        // Example: a first page of 20 gives a Success state with 20 items; the
                        // next LoadMore appends another 20, giving 40.
                        _reviewItems += it.psaReviews!!.map { psaReview ->
                            MyReviewContract.ReviewItem(
                                reviewListData = psaReview.toMyReviewListData(),
                                psaReview = psaReview
                            )
                        }
                        _hasMore = true
                    } else {
                        // An empty page leaves `_reviewItems` as it was, so the state stays
                        // Success with the earlier items, but further LoadMore events are skipped.
                        _hasMore = false
                    }
                    _uiState.value = if (_reviewItems.isEmpty()) {
                        MyReviewContract.MyReviewUiState.Empty
                    } else {
                        MyReviewContract.MyReviewUiState.Success(
                            isLoading = false,
                            isRefreshing = false,
                            reviewItems = _reviewItems
                        )
                    }
                }
            },
            notSuccess = {
                showToast(it.message)
                if (_reviewItems.isEmpty()) _uiState.value = MyReviewContract.MyReviewUiState.Empty else updateLoading(false)
            },
            onFailure = {
                if (_reviewItems.isEmpty()) _uiState.value = MyReviewContract.MyReviewUiState.Empty else updateLoading(false)
            }
        )
    }

    /**
     * True for the initial Loading state, and for a Success state that is still fetching or
     * refreshing.
     */
    private fun isLoading(): Boolean {
        val currentState = uiState.value
        return currentState is MyReviewContract.MyReviewUiState.Loading ||
                (currentState is MyReviewContract.MyReviewUiState.Success && (currentState.isLoading || currentState.isRefreshing))
    }

    private fun updateLoading(isLoading: Boolean, isRefreshing: Boolean = false){
        // Any non-Success state (Loading or Empty) becomes Loading here, even when `isLoading` is
        // false.
        _uiState.value = (_uiState.value as? MyReviewContract.MyReviewUiState.Success)?.copy(
            isLoading = isLoading,
            isRefreshing = isRefreshing
        ) ?: MyReviewContract.MyReviewUiState.Loading
    }

    private fun showToast(msg: String?) {
        msg?.let { sendEffect(MyReviewContract.MyReviewEffect.ShowToast(it)) }
    }

    private fun sendEffect(effect: MyReviewContract.MyReviewEffect) {
        // Also clears the loading flags, so a toast sent from an error path already stops the
        // spinner before the caller's own update.
        viewModelScope.launch { _effect.send(effect) }
        updateLoading(false)
    }

    /**
     * Leaves `uiState` untouched, so during a refresh the old items stay visible until the new
     * response replaces them.
     */
    fun clearVariable() {
        _lastRegisteredTime.value = null
        _hasMore = true
        _reviewItems = emptyList()
    }

    fun setCounsellingLinkId(counsellingLinkId: String?) { _counsellingLinkId.value = counsellingLinkId }

    fun dispatch(event: MyReviewContract.MyReviewEvent) {
        when(event) {
            is MyReviewContract.MyReviewEvent.Init -> {
                requestV2GetMyReviews()
            }
            is MyReviewContract.MyReviewEvent.LoadMore -> {
                // 현재 페이지가 로딩중이 아니고, 더 불러올 데이터가 있는 경우
                if (!isLoading() && _hasMore) {
                    requestV2GetMyReviews()
                }
            }
            is MyReviewContract.MyReviewEvent.Refresh -> {
                clearVariable()
                requestV2GetMyReviews(isRefreshing = true)
            }
            is MyReviewContract.MyReviewEvent.ClickWriteReview -> {
                // Passes the review itself, not just its display data, to the write-review screen.
                sendEffect(MyReviewContract.MyReviewEffect.MoveToWriteReview(event.reviewItem.psaReview))
            }
        }
    }

}
