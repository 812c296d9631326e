/*
 * Pages through the user's PSA reviews twenty at a time, adding each page to an in-memory list and
 * publishing it as a Loading, Empty or Success state on a StateFlow. Toasts and navigation go out
 * through a channel-backed effect flow. Events arrive through dispatch: Init and LoadMore fetch
 * the next page, Refresh resets paging first, and ClickWriteReview sends a navigation effect. The
 * paging cursor is the last registered time from the previous response, kept in LiveData beside
 * the counselling link id that callers set from outside.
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MyReviewViewModel(
    private val repository: MyReviewRepository
) : BaseViewModel() {
    private val _counsellingLinkId = MutableLiveData<String>()
    private val _lastRegisteredTime = MutableLiveData<Long>()
    private val _psaReviewList = MutableLiveData<List<PsaReview>>()
    private val _uiState = MutableStateFlow<MyReviewContract.MyReviewUiState>(MyReviewContract.MyReviewUiState.Loading)
    private val _effect = Channel<MyReviewContract.MyReviewEffect>()
    /**
     * Set to false when a page comes back with no reviews, which stops LoadMore. Only
     * clearVariable sets it back to true.
     */
    private var _hasMore: Boolean = true
    /**
     * Rows gathered across all pages so far. Each non-empty page is appended, and only
     * clearVariable empties the list.
     */
    private var _reviewItems: List<MyReviewContract.ReviewItem> = emptyList()

    val counsellingLinkId: LiveData<String> = _counsellingLinkId
    val lastRegisteredTime: LiveData<Long> = _lastRegisteredTime
    val psaReviewList: LiveData<List<PsaReview>> = _psaReviewList

    /**
     * Builds the request from the current cursor, where a null lastRegisteredTime asks for the
     * first page. Every callback then chooses Empty when nothing has been gathered, or Success
     * carrying the full list with both loading flags off.
     */
    private fun requestV2GetMyReviews(isRefreshing: Boolean = false) {
        // Marks the view model busy so that isLoading() blocks LoadMore until a callback replaces
        // the state.
        updateLoading(true, isRefreshing)

        val request = GetMyPsaReviewsRequest(
            size = 20,
            sort = 1,
            isWrite = true,
            counsellingLinkId = counsellingLinkId.value,
            lastRegisteredTime = lastRegisteredTime.value,
            lastPsaId = null
        )

        repository.requestV2GetMyReviews(
            request,
            success = {
                if (!it.errors.isNullOrEmpty()) {
                    showToast(it.errors?.get(0)?.message)
                    _uiState.value = if (_reviewItems.isEmpty()) {
                        MyReviewContract.MyReviewUiState.Empty
                    } else {
                        MyReviewContract.MyReviewUiState.Success(
                            isLoading = false,
                            isRefreshing = false,
                            reviewItems = _reviewItems
                        )
                    }
                } else {
                    if (!it.psaReviews.isNullOrEmpty()) {
                        // The cursor moves forward only when reviews arrive. Any non-empty page,
                        // even one with fewer than 20 reviews, keeps _hasMore true, so paging
                        // stops only after an empty page. For example, a 20-item page adds 20
                        // rows, a 7-item page adds 7 more, and the next empty page ends paging.
                        _lastRegisteredTime.value = it.lastRegisteredTime
                        _reviewItems += it.psaReviews.map {
                            MyReviewContract.ReviewItem(it.toMyReviewListData(), it)
                        }
                        _hasMore = true
                    } else {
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
            fail = {
                showToast(it.message)
                _uiState.value = if (_reviewItems.isEmpty()) {
                    MyReviewContract.MyReviewUiState.Empty
                } else {
                    MyReviewContract.MyReviewUiState.Success(
                        isLoading = false,
                        isRefreshing = false,
                        reviewItems = _reviewItems
                    )
                }
            },
            error = {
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
        )
    }

    /**
     * Counts both a plain Loading state and a Success state that is still loading or refreshing as
     * busy.
     */
    private fun isLoading(): Boolean {
        return uiState.value.let {
            it is MyReviewContract.MyReviewUiState.Loading ||
                    (it is MyReviewContract.MyReviewUiState.Success && (it.isLoading || it.isRefreshing))
        }
    }

    /**
     * Only Success carries the flags. Any other state, Empty included, becomes Loading whatever
     * flags are passed, so calling this with false while Empty still yields Loading.
     */
    private fun updateLoading(isLoading: Boolean, isRefreshing: Boolean = false) {
        _uiState.value = _uiState.value.let { state ->
            if (state is MyReviewContract.MyReviewUiState.Success) {
                state.copy(isLoading = isLoading, isRefreshing = isRefreshing)
            } else {
                MyReviewContract.MyReviewUiState.Loading
            }
        }
    }

    private fun showToast(msg: String?) {
        msg?.let {
            sendEffect(MyReviewContract.MyReviewEffect.ShowToast(it))
        }
    }

    /**
     * The send is launched because the default Channel is rendezvous and suspends until a
     * collector receives. updateLoading therefore runs right after the launch, not after the
     * effect is delivered.
     */
    private fun sendEffect(effect: MyReviewContract.MyReviewEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }.also {
            updateLoading(false, false)
        }
    }

    override val uiState: StateFlow<MyReviewContract.MyReviewUiState> = _uiState.asStateFlow()

    override val effect: Flow<MyReviewContract.MyReviewEffect> = _effect.receiveAsFlow()

    /**
     * Resets only the paging state and keeps the counselling link id. uiState is left alone, so
     * old rows stay visible until the next response replaces them.
     */
    fun clearVariable() {
        _lastRegisteredTime.value = null
        _hasMore = true
        _reviewItems = emptyList()
    }

    fun setCounsellingLinkId(counsellingLinkId: String?) {
        _counsellingLinkId.value = counsellingLinkId
    }

    fun dispatch(event: MyReviewContract.MyReviewEvent) {
        when (event) {
            is MyReviewContract.MyReviewEvent.Init -> {
                requestV2GetMyReviews()
            }

            is MyReviewContract.MyReviewEvent.LoadMore -> {
                // Stops overlapping requests and stops further requests after an empty page.
                if (!isLoading() && _hasMore) {
                    requestV2GetMyReviews()
                }
            }

            is MyReviewContract.MyReviewEvent.Refresh -> {
                // Must run before the request so that the request reads a null cursor and fetches
                // from the first page.
                clearVariable()
                requestV2GetMyReviews(true)
            }

            is MyReviewContract.MyReviewEvent.ClickWriteReview -> {
                sendEffect(MyReviewContract.MyReviewEffect.MoveToWriteReview(event.reviewItem.psaReview))
            }
        }
    }
}
