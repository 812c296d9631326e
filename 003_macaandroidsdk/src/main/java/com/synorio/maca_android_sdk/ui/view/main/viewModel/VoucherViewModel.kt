/*
 * Backs a two-tab voucher screen, one tab for available vouchers and one for completed ones, with
 * paged lists, a list of recommended experts and a reservation-cancel flow. Screen events enter
 * through dispatch, which changes private state flows and page counters and starts repository
 * calls. Their callbacks update the per-tab states, which are combined with the recommendations
 * and the coupon flag into uiState. One-off actions such as toasts and dialogs go out through the
 * effect channel, and each one sent also clears the loading flag of the tab chosen by _tabIndex.
 * Cancelling a reservation takes a click, an optional server check, a dialog effect, a confirm
 * event, the cancel call and then a full refresh of the current tab.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.model.voucher.toVoucherModel
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.UnifiedVoucherListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.VoucherMetadata
import com.synorio.maca_android_sdk.sdk.repository.InitializingPartnerRepository
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyProductRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepository
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The two repository defaults are singleton objects, so only the product and reserve repositories
 * must be supplied by whoever creates this view model.
 */
internal class VoucherViewModel(
    private val repository: MyProductRepository,
    private val reserveRepository: MyReserveRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,
    private val initializingPartnerRepository: InitializingPartnerRepository = InitializingPartnerRepository,
) : BaseViewModel() {

    // Input State Flows
    private val _tabIndex = MutableStateFlow(0) // 0: available, 1: complete
    /**
     * Each tab keeps its own list, loading, refreshing, end and count state, so paging one tab
     * never touches the other.
     */
    private val _availableTabState = MutableStateFlow(VoucherContract.VoucherTabState())
    private val _completeTabState = MutableStateFlow(VoucherContract.VoucherTabState())

    /**
     * Page counters and has-more flags are plain vars, not flows; only Refresh and ClickSort reset
     * them, and each successful page moves its counter forward.
     */
    private var availableListPage = 1
    private var completeListPage = 1
    private var hasMoreAvailableList = true
    private var hasMoreCompleteList = true

    /**
     * Set only by the Init event and sent with every voucher-list request, so Init must come
     * before list calls are expected to be filtered by counselor.
     */
    private val _counselorId = MutableStateFlow<String?>(null)

    /**
     * Holds the link id of the last reservation whose cancel was clicked, so a later error dialog
     * can carry it after the network round trip.
     */
    private var selectedCounsellingLinkId: String? = null

    // 추천 MA 목록 원본 State Flow
    private val _recommendList = MutableStateFlow<List<Counselor>>(listOf())
    /**
     * Recommendations are rebuilt whenever the raw counselor list or the EAP view control changes;
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves.
     */
    private val _recommendModelList: StateFlow<List<RecommendedExpertModel>> = combine(
        _recommendList,
        eapViewControlRepository.viewControl,
        voucherRecommendModelListTransform()
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = listOf()
    )

    /**
     * Starts from the current RenderConfig value and is refreshed once the partner-initializing
     * request answers in init.
     */
    private val _isUsingEapBenefitCoupon = MutableStateFlow(
        RenderConfig.IS_USING_EAP_BENEFIT_COUPON
    )

    /**
     * _tabIndex and _counselorId are not inputs here, so changing the tab alone emits no new UI
     * state.
     */
    val uiState: StateFlow<VoucherContract.VoucherUiState> = combine(
        _availableTabState,
        _completeTabState,
        _recommendModelList,
        _isUsingEapBenefitCoupon,
        uiStateTransform()
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = VoucherContract.VoucherUiState()
    )

    /**
     * A default Channel delivers each effect to a single collector and suspends the sender until
     * it is received, which is why sendEffect sends from a launched coroutine.
     */
    private val _effect = Channel<VoucherContract.VoucherEffect>()
    val effect = _effect.receiveAsFlow()

    init {
        // The EAP view-control request runs before partner initialization, in order, on the IO
        // dispatcher; the coupon flag is re-read from RenderConfig in the partner callback.
        viewModelScope.launch(Dispatchers.IO) {
            eapViewControlRepository.requestEapAffiliationViewControl()
            initializingPartnerRepository.requestInitializingPartner { _, _ ->
                _isUsingEapBenefitCoupon.value = RenderConfig.IS_USING_EAP_BENEFIT_COUPON
            }
        }

        // Recommendations are requested once per view model, independently of Init.
        requestRecommendPro()
    }

    /**
     * Single entry point for screen events; every list and cancel request is started from here or
     * from a callback that dispatches Refresh.
     */
    fun dispatch(event: VoucherContract.VoucherEvent) {
        when (event) {
            is VoucherContract.VoucherEvent.Init -> {
                // Both tabs load their first page on Init, each skipped if that tab is already
                // loading or out of pages.
                _counselorId.value = event.counselorId

                requestAvailableUnifiedVoucherList()
                requestCompleteUnifiedVoucherList()
            }

            is VoucherContract.VoucherEvent.Refresh -> {
                _tabIndex.value = event.tabIndex

                // With reloadAll the limit equals the items already shown, so a reload keeps the
                // same depth; for example 45 loaded items give limit 45, and the page counter then
                // moves from 1 to 4 because ceil(45 / 20) is 3.
                if (event.tabIndex == 0) {
                    val size = if (event.reloadAll) _availableTabState.value.voucherList.size else 20
                    availableListPage = 1
                    hasMoreAvailableList = true
                    requestAvailableUnifiedVoucherList(isRefresh = true, limit = size)
                } else {
                    val size = if (event.reloadAll) _completeTabState.value.voucherList.size else 20
                    completeListPage = 1
                    hasMoreCompleteList = true
                    requestCompleteUnifiedVoucherList(true, size)
                }
            }

            is VoucherContract.VoucherEvent.LoadMore -> {
                // LoadMore passes the current sort so later pages follow the same order; the
                // completed tab has no sort choice.
                if (_tabIndex.value == 0) {
                    requestAvailableUnifiedVoucherList(sortBy = _availableTabState.value.sortBy)
                } else {
                    requestCompleteUnifiedVoucherList()
                }
            }

            is VoucherContract.VoucherEvent.ChangeTab -> {
                _tabIndex.value = event.tabIndex
            }

            is VoucherContract.VoucherEvent.ClickSort -> {
                // Ignored while the available tab is loading, since the request below would be
                // dropped anyway after the page counter had already been reset.
                if (_availableTabState.value.isLoading) return

                availableListPage = 1
                hasMoreAvailableList = true

                // The event carries the sort currently shown and the request uses the opposite
                // one, for example EXPIRY_ASC becomes EXPIRY_DESC; any other sort value throws.
                val voucherStatus = when (event.sortBy) {
                    VoucherContract.UnifiedVoucherSortBy.EXPIRY_DESC -> VoucherContract.UnifiedVoucherSortBy.EXPIRY_ASC
                    VoucherContract.UnifiedVoucherSortBy.EXPIRY_ASC -> VoucherContract.UnifiedVoucherSortBy.EXPIRY_DESC
                    else -> throw NoWhenBranchMatchedException()
                }
                requestAvailableUnifiedVoucherList(
                    isRefresh = true,
                    sortBy = voucherStatus
                )
            }

            // 예약 취소
            is VoucherContract.VoucherEvent.ClickReservationCancel -> {
                // A session with no reservation status ignores the click.
                val reservationStatus = event.session.uiData.reservationStatus ?: return
                selectedCounsellingLinkId = event.actionModel.counsellingLinkId


                // A pending request goes straight to the confirm dialog, while a confirmed
                // reservation must first pass the server cancel check, which needs both paymentId
                // and saleId.
                if (reservationStatus == VoucherContract.ReservationStatus.PENDING) {
                    sendEffect(VoucherContract.VoucherEffect.ShowReserveCancelDialog(event.session))
                } else if (reservationStatus == VoucherContract.ReservationStatus.CONFIRMED) {
                    val metadata = event.actionModel.metadata ?: return

                    if (metadata.paymentId == null ||
                        metadata.saleId == null
                    ) return

                    requestEtmsMyReservationCancelCheck(event.session, metadata)
                }
            }

            is VoucherContract.VoucherEvent.ClickReservationCancelConfirm -> {
                // The confirm path picks the call by status: a pending request is cancelled by its
                // request id, a confirmed one by its counselling session id; a missing id sends
                // nothing.
                val reservationStatus = event.session.uiData.reservationStatus ?: return
                val actionData = event.session.actionData

                if (reservationStatus == VoucherContract.ReservationStatus.PENDING) {
                    actionData.etmsSessionRequestId?.let {
                        // The id goes through toLong() before becoming a string, so the request
                        // carries its integer form.
                        requestEtmsMyReservationCancel(it.toLong().toString())
                    }
                } else if (reservationStatus == VoucherContract.ReservationStatus.CONFIRMED) {
                    actionData.counsellingSessionId?.let {
                        requestCancelSession(it.toLong().toString())
                    }
                }
            }
        }
    }

    private fun requestAvailableUnifiedVoucherList(
        isRefresh: Boolean = false,
        sortBy: VoucherContract.UnifiedVoucherSortBy = VoucherContract.UnifiedVoucherSortBy.EXPIRY_ASC,
        limit: Int = 20,
    ) {
        // Skips the call while a load is running or after an empty page has marked the list
        // finished; Refresh and ClickSort reset the has-more flag before calling.
        if (_availableTabState.value.isLoading || !hasMoreAvailableList) return

        updateAvailableTabLoading(true, isRefresh)

        // The enum name is sent lowercased, for example EXPIRY_ASC becomes "expiry_asc".
        val sortByName = sortBy.name.lowercase()
        repository.requestUnifiedVoucherList(
            request = UnifiedVoucherListRequest(
                page = availableListPage,
                limit = limit,
                unifiedVoucherStatus = "available",
                sortBy = sortByName,
                counselorId = _counselorId.value
            ),
            onSuccess = {
                if (!it.errors.isNullOrEmpty()) {
                    // Only the first error is shown; the loading flag is cleared through
                    // showToast, which clears the flag of the tab selected in _tabIndex.
                    val resp = it.errors[0]
                    showToast(resp.message, true)
                } else {
                    // A refresh replaces the list and any other load appends the new page; the
                    // chosen sort is stored so LoadMore can reuse it.
                    if (!it.unifiedVoucherList.isNullOrEmpty()) {
                        // Success - Handle data
                        _availableTabState.update { state ->
                            state.copy(
                                voucherList = (if (isRefresh) listOf() else state.voucherList) + it.unifiedVoucherList.orEmpty().map { item ->
                                    item.toVoucherModel()
                                },
                                isRefreshing = false,
                                isEnd = true,
                                totalCnt = it.totalCnt ?: 0,
                                sortBy = sortBy
                            )
                        }
                        // The counter moves by the number of 20-item pages this request covered,
                        // so after a reloadAll of 60 items the next page is 4.
                        availableListPage += ceil(limit.toDouble() / 20).toInt()
                    } else {
                        _availableTabState.update { state ->
                            state.copy(
                                isEnd = true
                            )
                        }
                        // An empty page stops further loads on this tab until a Refresh or
                        // ClickSort resets the flag.
                        hasMoreAvailableList = false
                    }
                    updateAvailableTabLoading(false)
                }
            },
            notSuccess = {
                showToast(it.message, true)
            },
            onFailure = {
                updateAvailableTabLoading(false)
            }
        )
    }

    /**
     * Mirrors the available-tab request without a sort parameter, using its own page counter and
     * has-more flag.
     */
    private fun requestCompleteUnifiedVoucherList(isRefresh: Boolean = false, limit: Int = 20) {
        if (_completeTabState.value.isLoading || !hasMoreCompleteList) return

        updateCompleteTabLoading(true, isRefresh)
        repository.requestUnifiedVoucherList(
            request = UnifiedVoucherListRequest(
                page = completeListPage,
                limit = limit,
                unifiedVoucherStatus = "completed",
                counselorId = _counselorId.value
            ),
            onSuccess = {
                if (!it.errors.isNullOrEmpty()) {
                    val resp = it.errors[0]
                    showToast(resp.message, true)
                    // This path clears the completed tab's flag directly as well as the current
                    // tab's flag cleared by showToast.
                    updateCompleteTabLoading(false)
                } else {
                    if (!it.unifiedVoucherList.isNullOrEmpty()) {
                        // Success - Handle data
                        _completeTabState.update { state ->
                            state.copy(
                                voucherList = (if (isRefresh) listOf() else state.voucherList) + it.unifiedVoucherList.orEmpty().map { item ->
                                    item.toVoucherModel()
                                },
                                isRefreshing = false,
                                isEnd = true,
                                totalCnt = it.totalCnt ?: 0
                            )
                        }
                        completeListPage += ceil(limit.toDouble() / 20).toInt()
                    } else {
                        _completeTabState.update { state ->
                            state.copy(
                                isEnd = true
                            )
                        }
                        hasMoreCompleteList = false
                    }
                    updateCompleteTabLoading(false)
                }
            },
            notSuccess = {
                showToast(it.message, true)
            },
            onFailure = {
                updateCompleteTabLoading(false)
            }
        )
    }

    /**
     * Asks for the first 20 pro counselors in random order; an empty or missing result keeps the
     * previous list.
     */
    private fun requestRecommendPro() {
        repository.findProList(
            request = V2CounselorsRequest(
                counselorType = "all",
                schProYn = "y",
                schOrder = "random",
                sortingValue = "desc",
                page = 1,
                n = "20",
            ),
            onSuccess = { resp ->
                if (!resp.counselorList.isNullOrEmpty()) {
                    _recommendList.value = resp.counselorList.orEmpty()
                }
            },
            notSuccess = {
                if (it.message != null) {
                    showToast(it.message, true)
                }
            },
            onFailure = {}
        )
    }

    // 예약 취소 가능 여부 확인
    private fun requestEtmsMyReservationCancelCheck(
        session: VoucherSessionModel,
        metadata: VoucherMetadata,
    ) {
        // Sets the current tab loading; every branch below sends an effect, and sendEffect clears
        // the flag again.
        updateCurrentTabLoading(true)
        reserveRepository.requestEtmsMyReservationCancelCheck(
            hashMapOf<String, String>().apply {
                put("payment_id", metadata.paymentId.toString())
                put("sale_id", metadata.saleId.toString())
            },
            onSuccess = {
                if (!it.errors.isNullOrEmpty()) {
                    // error
                    val resp = it.errors[0]

                    // Error type 40 opens the reservation error dialog, and any other error is
                    // shown as a toast.
                    if (resp.type != null && resp.type == 40) {
                        showReserveErrorDialog(resp)
                    } else {
                        showToast(resp.message, true)
                    }
                } else {
                    // 예약 취소 가능
                    sendEffect(VoucherContract.VoucherEffect.ShowReserveCancelDialog(session))
                }
            },
            notSuccess = {
                showToast(it.message, true)
            },
            onFailure = {}
        )
    }

    // 예약 신청 취소
    private fun requestEtmsMyReservationCancel(etmsSessionRequestId: String) {
        // Cancels a pending reservation request; on success the current tab is reloaded to its
        // present depth.
        updateCurrentTabLoading(true)
        reserveRepository.requestEtmsMyReservationCancel(
            hashMapOf<String, String>().apply {
                put("etms_session_request_id", etmsSessionRequestId)
            },
            onSuccess = {
                if (!it.errors.isNullOrEmpty()) {
                    // error
                    val resp = it.errors[0]
                    showReserveErrorDialog(resp)
                } else if (it.isResult == true) {
                    // 예약 신청 취소 성공
                    showToast("예약 신청이 취소되었어요.")
                    // Refresh with reloadAll reloads as many items as the tab already shows, so
                    // the cancelled entry's change appears without shrinking the list.
                    dispatch(
                        VoucherContract.VoucherEvent.Refresh(
                            tabIndex = _tabIndex.value,
                            reloadAll = true
                        )
                    )
                } else {
                    // A response with no errors and no true result only clears the loading flag,
                    // with no message.
                    updateCurrentTabLoading(false)
                }
            },
            notSuccess = {
                showToast(it.message, true)
            },
            onFailure = {},
        )
    }

    // 예약 취소
    private fun requestCancelSession(counselingSessionId: String) {
        // Cancels a confirmed counselling session, with the same type-40 rule for errors and the
        // same full reload on success.
        updateCurrentTabLoading(true)
        reserveRepository.requestCancelCounselingSession(
            request = CancelCounsellingSessionRequest(counselingSessionId),
            onSuccess = {
                if (!it.errors.isNullOrEmpty()) {
                    // error
                    val resp = it.errors[0]

                    if (resp.type != null && resp.type == 40) {
                        showReserveErrorDialog(resp)
                    } else {
                        showToast(resp.message, true)
                    }
                } else {
                    showToast("예약이 취소되었어요.")
                    dispatch(
                        VoucherContract.VoucherEvent.Refresh(
                            tabIndex = _tabIndex.value,
                            reloadAll = true
                        )
                    )
                }
            },
            notSuccess = {
                showToast(it.message, true)
            },
            onFailure = {}
        )
    }

    /**
     * isRefreshing defaults to false, so the calls that clear loading also clear the refreshing
     * indicator.
     */
    private fun updateAvailableTabLoading(isLoading: Boolean, isRefreshing: Boolean = false) {
        _availableTabState.update { state ->
            state.copy(
                isLoading = isLoading,
                isRefreshing = isRefreshing
            )
        }
    }

    private fun updateCompleteTabLoading(isLoading: Boolean, isRefreshing: Boolean = false) {
        _completeTabState.update { state ->
            state.copy(
                isLoading = isLoading,
                isRefreshing = isRefreshing
            )
        }
    }

    /**
     * Targets the tab selected in _tabIndex, which may differ from the tab whose request is
     * running if the user switched tabs meanwhile.
     */
    private fun updateCurrentTabLoading(isLoading: Boolean) {
        if (_tabIndex.value == 0) {
            updateAvailableTabLoading(isLoading)
        } else {
            updateCompleteTabLoading(isLoading)
        }
    }

    /**
     * Adds the link id saved by the last cancel click, which is null if no cancel was clicked yet.
     */
    private fun showReserveErrorDialog(resp: ErrorResponse) {
        sendEffect(VoucherContract.VoucherEffect.ShowReserveErrorDialog(resp, selectedCounsellingLinkId))
    }

    private fun showToast(msg: String?, isError: Boolean = false) {
        // A null message sends no effect, so only the loading flag of the current tab is cleared.
        if (msg == null) {
            updateCurrentTabLoading(false)
            return
        }

        sendEffect(VoucherContract.VoucherEffect.ShowToast(msg, isError))
    }

    /**
     * The loading flag is cleared right away and does not wait for the effect to be collected.
     */
    private fun sendEffect(effect: VoucherContract.VoucherEffect) {
        viewModelScope.launch {
            _effect.send(effect)
        }

        updateCurrentTabLoading(false)
    }
}
