/*
 * Runs a voucher screen with two paged lists (available and completed vouchers), a list of
 * recommended counselors, and reservation cancellation. The UI sends events to dispatch, which
 * resets paging counters and starts repository requests. Their callbacks write per-tab
 * MutableStateFlows, which are combined with the recommended models into one uiState. One-off
 * actions such as toasts and dialogs go through a Channel exposed as effect. Every effect sent
 * also clears the loading flag of whichever tab is current, and the paging vars are shared between
 * dispatch and the request callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.model.expert.toRecommendedExpertModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.model.voucher.toVoucherModel
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.UnifiedVoucherListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.VoucherMetadata
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyProductRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepository
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract.ReservationStatus
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract.UnifiedVoucherSortBy
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoucherViewModel(
    private val repository: MyProductRepository,
    private val reserveRepository: MyReserveRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Next page to request for each list: reset to 1 on Refresh or ClickSort, and advanced by
     * ceil(limit / 20) after a response that contains items.
     */
    private var availableListPage = 1
    private var completeListPage = 1
    /**
     * Set to false when a response comes back with an empty list; while false the matching request
     * function returns at once, until Refresh or ClickSort sets it back to true.
     */
    private var hasMoreAvailableList = true
    private var hasMoreCompleteList = true
    /**
     * Stored on each ClickReservationCancel and attached to every later reserve error dialog, so
     * it keeps the last clicked session's value.
     */
    private var selectedCounsellingLinkId: String? = null

    /**
     * 0 selects the available tab and any other value the completed tab; LoadMore and
     * updateCurrentTabLoading both branch on it.
     */
    private val _tabIndex = MutableStateFlow(0)
    /**
     * Sent as the counselor filter with both voucher list requests; only the Init event sets it.
     */
    private val _counselorId = MutableStateFlow<String?>(null)
    private val _availableTabState = MutableStateFlow(VoucherContract.VoucherTabState())
    private val _completeTabState = MutableStateFlow(VoucherContract.VoucherTabState())
    private val _recommendList = MutableStateFlow<List<Counselor>>(listOf())
    /**
     * Maps each raw counselor with the latest view control, recomputing whenever either source
     * emits; it is collected only through uiState, and WhileSubscribed(5000) keeps it running for
     * 5 s after the last collector leaves.
     */
    private val _recommendModelList: StateFlow<List<RecommendedExpertModel>> = combine(
        _recommendList,
        eapViewControlRepository.viewControl
    ) { counselors, viewControl ->
        counselors.map { counselor -> counselor.toRecommendedExpertModel(viewControl) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    /**
     * Emits a fresh VoucherUiState whenever either tab state or the recommended models change, and
     * starts from the default state.
     */
    val uiState: StateFlow<VoucherContract.VoucherUiState> = combine(
        _availableTabState,
        _completeTabState,
        _recommendModelList
    ) { availableTabState, completeTabState, recommendModelList ->
        VoucherContract.VoucherUiState(
            availableTabState = availableTabState,
            completeTabState = completeTabState,
            recommendList = recommendModelList
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), VoucherContract.VoucherUiState())

    /**
     * A Channel created without a capacity suspends send until a collector receives, so sendEffect
     * sends from its own coroutine; receiveAsFlow hands each effect to one collector only.
     */
    private val _effect = Channel<VoucherContract.VoucherEffect>()
    val effect: Flow<VoucherContract.VoucherEffect> = _effect.receiveAsFlow()

    /**
     * View control and recommended counselors load at construction; the voucher lists wait for the
     * Init event, which supplies the counselor filter.
     */
    init {
        eapViewControlRepository.requestLocalEapAffiliationViewControl()
        eapViewControlRepository.requestEapAffiliationViewControl()

        requestRecommendPro()
    }

    fun dispatch(event: VoucherContract.VoucherEvent) {
        when (event) {
            is VoucherContract.VoucherEvent.Init -> {
                _counselorId.value = event.counselorId
                // Both lists load together because each tab has its own loading flag and page
                // counter.
                requestAvailableUnifiedVoucherList()
                requestCompleteUnifiedVoucherList()
            }
            is VoucherContract.VoucherEvent.Refresh -> {
                _tabIndex.value = event.tabIndex
                if (event.tabIndex == 0) {
                    // With reloadAll the refresh fetches as many items as are shown now, e.g. 40
                    // loaded items gives limit 40, so the visible list is replaced at its current
                    // length instead of shrinking to 20.
                    val limit = if (event.reloadAll) _availableTabState.value.voucherList.size else 20
                    //새로고침을 할 때 게시글 페이지는 1로 hasMore도 true로 변경
                    availableListPage = 1
                    hasMoreAvailableList = true
                    requestAvailableUnifiedVoucherList(true, limit = limit)
                } else {
                    val limit = if (event.reloadAll) _completeTabState.value.voucherList.size else 20
                    //새로고침을 할 때 게시글 페이지는 1로 hasMore도 true로 변경
                    completeListPage = 1
                    hasMoreCompleteList = true
                    requestCompleteUnifiedVoucherList(true, limit)
                }
            }
            is VoucherContract.VoucherEvent.LoadMore -> {
                // The available tab passes its stored sortBy, so later pages keep the current
                // order.
                if (_tabIndex.value == 0) requestAvailableUnifiedVoucherList(sortBy = _availableTabState.value.sortBy)
                else requestCompleteUnifiedVoucherList()
            }
            is VoucherContract.VoucherEvent.ChangeTab -> {
                _tabIndex.value = event.tabIndex
            }
            is VoucherContract.VoucherEvent.ClickReservationCancel -> {
                // Sessions without a reservation status are ignored; PENDING opens the confirm
                // dialog directly, while CONFIRMED first asks the server whether cancelling is
                // allowed, and only when both paymentId and saleId are present.
                val status = event.session.uiData.reservationStatus ?: return
                selectedCounsellingLinkId = event.actionModel.counsellingLinkId
                when (status) {
                    //심리 예약
                    ReservationStatus.PENDING -> {
                        sendEffect(VoucherContract.VoucherEffect.ShowReserveCancelDialog(event.session))
                    }
                    //이티엠 예약
                    ReservationStatus.CONFIRMED -> {
                        event.actionModel.metadata?.let {
                            if (it.paymentId != null && it.saleId != null) requestEtmsMyReservationCancelCheck(event.session, it)
                        }
                    }
                    else -> {}
                }
            }
            is VoucherContract.VoucherEvent.ClickReservationCancelConfirm -> {
                val status = event.session.uiData.reservationStatus ?: return
                val actionData = event.session.actionData
                // PENDING cancels by etmsSessionRequestId and CONFIRMED by counsellingSessionId; a
                // missing id means no request is sent.
                when (status) {
                    ReservationStatus.PENDING -> {
                        actionData.etmsSessionRequestId?.let {
                            requestEtmsMyReservationCancel(it.toLong().toString())
                        }
                    }
                    ReservationStatus.CONFIRMED -> {
                        actionData.counsellingSessionId?.let {
                            requestCancelSession(it.toLong().toString())
                        }
                    }
                    else -> {}
                }
            }
            is VoucherContract.VoucherEvent.ClickSort -> {
                // This check comes before the reset, because the request would return early while
                // loading, and the page counter and hasMore flag would then be reset with no
                // reload.
                if (_availableTabState.value.isLoading) return
                //정렬 바꾸면 무조건 새로 갱신
                availableListPage = 1
                hasMoreAvailableList = true
                // event.sortBy is the order shown now, and the request uses the opposite, e.g.
                // EXPIRY_ASC becomes EXPIRY_DESC; the new order is stored in state only if the
                // response has items.
                requestAvailableUnifiedVoucherList(true, when(event.sortBy) {
                    UnifiedVoucherSortBy.EXPIRY_ASC -> UnifiedVoucherSortBy.EXPIRY_DESC
                    UnifiedVoucherSortBy.EXPIRY_DESC -> UnifiedVoucherSortBy.EXPIRY_ASC
                })
            }
        }
    }

    //사용 가능 이용권 리스트
    private fun requestAvailableUnifiedVoucherList(isRefresh: Boolean = false, sortBy: UnifiedVoucherSortBy = UnifiedVoucherSortBy.EXPIRY_ASC, limit: Int = 20) {
        // Allows one request per tab at a time and no further paging after an empty page.
        if (_availableTabState.value.isLoading || !hasMoreAvailableList) return
        // isRefreshing is true only for a refresh, so the view can tell a pull-to-refresh from a
        // page load.
        updateAvailableTabLoading(true, isRefresh)
        repository.requestUnifiedVoucherList(
            UnifiedVoucherListRequest(
                page = availableListPage,
                limit = limit,
                //사용 가능한 이용권 리스트를 보여주기 때문에 available 고정값으로 요청
                status = "available",
                sort = sortBy.name.lowercase(Locale.ROOT),
                counselorId = _counselorId.value
            ),
            {
                // On errors the loading flag is cleared only through showToast, which resets the
                // current tab's flag, and only when the message is non-null.
                if (!it.errors.isNullOrEmpty()) showToast(it.errors[0].message)
                else {
                    if (!it.unifiedVoucherList.isNullOrEmpty()) {
                        // A refresh replaces the list and a page load appends to it. The page then
                        // advances by ceil(limit / 20): a normal load adds 1, and a refresh with
                        // limit 40 adds 2, so the next page at 20 per page starts at item 41.
                        _availableTabState.update { state ->
                            state.copy(
                                //갱신 중일 때는 기존의 모든 리스트 삭제하고 새로 다 갱신
                                voucherList = (if (isRefresh) listOf() else state.voucherList) + it.unifiedVoucherList!!.map { voucher -> voucher.toVoucherModel() },
                                totalCount = it.totalCnt ?: 0,
                                isEnd = true,
                                sortBy = sortBy,
                                isRefreshing = false
                            )
                        }
                        //한번에 20개 개 가져오기 때문에 리프레쉬 케이스면 20/20 올림 -> 1을 더해줌
                        availableListPage += ceil(limit.toDouble() / 20).toInt()
                    } else {
                        // An empty response marks the end and stops LoadMore for this tab until a
                        // refresh.
                        _availableTabState.update { state ->
                            state.copy(
                                isEnd = true
                            )
                        }
                        hasMoreAvailableList = false
                    }
                    // Runs after both success branches and clears isRefreshing, because it uses
                    // the default.
                    updateAvailableTabLoading(false)
                }
            },
            { showToast(it.message) },
            {}
        )
    }



    //완료 이용권 리스트
    private fun requestCompleteUnifiedVoucherList(isRefresh: Boolean = false, limit: Int = 20) {
        // Uses the same paging rules as the available list, but the request carries no sort.
        if (_completeTabState.value.isLoading || !hasMoreCompleteList) return
        updateCompleteTabLoading(true, isRefresh)
        repository.requestUnifiedVoucherList(
            UnifiedVoucherListRequest(
                page = completeListPage,
                limit = limit,
                //완료된 이용권 리스트를 보여주기 때문에 completed 고정값으로 요청
                status = "completed",
                counselorId = _counselorId.value
            ),
            {
                // Errors clear this tab's loading flag directly, as well as through showToast.
                if (!it.errors.isNullOrEmpty()) { showToast(it.errors[0].message); updateCompleteTabLoading(false) }
                else {
                    if (!it.unifiedVoucherList.isNullOrEmpty()) {
                        _completeTabState.update { state ->
                            state.copy(
                                voucherList = (if (isRefresh) listOf() else state.voucherList) + it.unifiedVoucherList!!.map { voucher -> voucher.toVoucherModel() },
                                totalCount = it.totalCnt ?: 0,
                                isEnd = true,
                                isRefreshing = false
                            )
                        }
                        //한번에 20개 개 가져오기 때문에 리프레쉬 케이스면 20/20 올림 -> 1을 더해줌
                        completeListPage += ceil(limit.toDouble() / 20).toInt()
                    } else {
                        _completeTabState.update { state ->
                            state.copy(
                                isEnd = true
                            )
                        }
                        // Stops further page loads until a Refresh resets the flag.
                        hasMoreCompleteList = false
                    }
                    updateCompleteTabLoading(false)
                }
            },
            { showToast(it.message); updateCompleteTabLoading(false) },
            {}
        )
    }


    //추천 프로
    private fun requestRecommendPro() {
        // Requests one page of 20 counselors in random order; a null or empty result leaves the
        // previous list in place.
        repository.findProList(V2CounselorsRequest(
            "all",
            page = 1,
            limit = "20",
            sortColumn = "random",
            sortOrder = "desc",
            hasName = "y"
        ),
            {
                if (!it.counselorList.isNullOrEmpty()) {
                    _recommendList.value = it.counselorList!!
                }
            },
            {
                if (it!!.message != null) showToast(it.message)
            },
            {}
        )
    }


    //ETMS 상담 예약 취소 가능 체크
    private fun requestEtmsMyReservationCancelCheck(session: VoucherSessionModel, metadata: VoucherMetadata) {
        // The flag is cleared by the sendEffect each result branch calls, so it stays set only
        // when a branch sends nothing, such as a toast with a null message.
        updateCurrentTabLoading(true)
        reserveRepository.requestEtmsMyReservationCancelCheck(hashMapOf(
            "payment_id" to metadata.paymentId.toString(),
            "sale_id" to metadata.saleId.toString()
        ),
            {
                if (!it.errors.isNullOrEmpty()) {
                    when (it.errors[0].type) {
                        // Error type 40 opens the reserve error dialog with the stored link id;
                        // every other type is shown as a toast.
                        40 -> showReserveErrorDialog(it.errors[0])
                        else -> {
                            showToast(it.errors[0].message)
                        }
                    }
                } else {
                    // Cancelling is allowed, so this opens the same confirm dialog as the PENDING
                    // path, and confirming it dispatches ClickReservationCancelConfirm.
                    sendEffect(VoucherContract.VoucherEffect.ShowReserveCancelDialog(session))
                }
            },
            { showToast(it.message) },
            {}
        )
    }


    //ETMS 상담 예약 취소
    private fun requestEtmsMyReservationCancel(id: String) {
        updateCurrentTabLoading(true)
        reserveRepository.requestEtmsMyReservationCancel(hashMapOf("etms_session_request_id" to id),
            {
                if (!it.errors.isNullOrEmpty()) {
                    showReserveErrorDialog(it.errors[0])
                } else if (it.isResult == true) {
                    showToast("예약 신청이 취소되었어요.")
                    // The toast comes first because sendEffect clears the loading flag set above;
                    // without that, the refresh would hit the isLoading guard and return.
                    // reloadAll reloads the tab at its current length.
                    dispatch(VoucherContract.VoucherEvent.Refresh(_tabIndex.value, true))
                }
            },
            { showToast(it.message) },
            {}
        )
    }

    //심리 예약 취소
    private fun requestCancelSession(id: String) {
        updateCurrentTabLoading(true)
        reserveRepository.requestCancelCounselingSession(CancelCounsellingSessionRequest(id),
            {
                if (!it.errors.isNullOrEmpty()) {
                    when (it.errors[0].type) {
                        40 -> showReserveErrorDialog(it.errors[0])
                        else -> showToast(it.errors[0].message)
                    }
                } else {
                    // Same order as the ETMS cancel: the toast clears loading so the refresh that
                    // follows is not blocked.
                    showToast("예약이 취소되었어요.")
                    dispatch(VoucherContract.VoucherEvent.Refresh(_tabIndex.value, true))
                }
            },
            { showToast(it.message) },
            {}
        )
    }


    //탭 상태 관리 함수
    private fun updateAvailableTabLoading(isLoading: Boolean, isRefreshing: Boolean = false) {
        // Callers that omit isRefreshing also clear it, since it defaults to false.
        _availableTabState.update {
            it.copy(
                isLoading = isLoading,
                isRefreshing = isRefreshing
            )
        }
    }

    private fun updateCompleteTabLoading(isLoading: Boolean, isRefreshing: Boolean = false) {
        _completeTabState.update {
            it.copy(
                isLoading = isLoading,
                isRefreshing = isRefreshing
            )
        }
    }

    //탭 인덱스에 맞는 상태 자동 변경
    private fun updateCurrentTabLoading(isLoading: Boolean) {
        // Only the tab selected now is touched, even if a request was started on the other tab.
        if (_tabIndex.value == 0) updateAvailableTabLoading(isLoading)
        else updateCompleteTabLoading(isLoading)
    }


    //이용권 예약 관련 에러 모달 표시
    private fun showReserveErrorDialog(resp: ErrorResponse) {
        // Passes along the link id from the most recent cancel click so the dialog can refer to
        // that session.
        sendEffect(VoucherContract.VoucherEffect.ShowReserveErrorDialog(resp, selectedCounsellingLinkId))
    }


    private fun showToast(msg: String?) {
        // Null messages are dropped; no effect is sent and the loading flag is left unchanged.
        msg?.let { sendEffect(VoucherContract.VoucherEffect.ShowToast(it)) }
    }

    private fun sendEffect(effect: VoucherContract.VoucherEffect) {
        // Launching keeps callers from suspending on the rendezvous channel; the loading reset
        // below runs at once, before the effect is collected.
        viewModelScope.launch {
            _effect.send(effect)
        }
        //effect 전송 후 현재 탭 로딩 종료 처리
        updateCurrentTabLoading(false)
    }
}
