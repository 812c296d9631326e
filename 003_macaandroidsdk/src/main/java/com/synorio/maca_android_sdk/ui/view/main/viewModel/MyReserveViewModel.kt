/*
 * Backs a reservations screen: it sends repository requests for counseling sessions, recommended
 * counselors and three paged ETMS lists (reservations, previous reservations and cancellations),
 * and publishes the results as LiveData. Each paged list keeps a mutable ArrayList that successful
 * responses append to, a page counter that advances after each good response, and a one-shot Event
 * that tells observers to redraw. Before a list is reloaded from page 1, its reset method must
 * run; otherwise new rows are appended after the old ones. The cancel calls post a message and
 * emit a refresh Event, and the observer must then reset and re-request the lists itself.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.MyCounselingSession
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.ReservedSession
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.EtmsMyReservationListRequest
import com.synorio.maca_android_sdk.request.MyReservedCounsellingSessionsRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsMyCancel
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepositoryImpl
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

/**
 * Both repositories are constructor parameters with defaults, so a caller can pass other
 * implementations in place of the defaults.
 */
internal class MyReserveViewModel(
    private val repository: MyReserveRepository = MyReserveRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {
    /**
     * These are the values written into type, which starts at RESERVED; setType accepts any Int,
     * including null.
     */
    companion object {
        const val RESERVED = 0
        const val FINISHED = 1
    }

    /**
     * Exposes the repository's StateFlow directly, so it has the same value and timing as that
     * flow.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    private val _type: MutableLiveData<Int> = MutableLiveData(RESERVED)
    val type: LiveData<Int> get() = _type

    private val _page: MutableLiveData<Int> = MutableLiveData(1)
    val page: LiveData<Int> get() = _page

    /**
     * The three total counts stay unset until the first successful response for their list, and a
     * later response overwrites them.
     */
    private val _totalCnt: MutableLiveData<Int> = MutableLiveData()
    val totalCnt: LiveData<Int> get() = _totalCnt

    private val _previousTotalCnt: MutableLiveData<Int> = MutableLiveData()
    val previousTotalCnt: LiveData<Int> get() = _previousTotalCnt

    private val _cancelTotalCnt: MutableLiveData<Int> = MutableLiveData()
    val cancelTotalCnt: LiveData<Int> get() = _cancelTotalCnt

    private val _linkId: MutableLiveData<String> = MutableLiveData()
    val linkId: LiveData<String> get() = _linkId

    private val _reservedSession: MutableLiveData<ReservedSession> = MutableLiveData()
    val reservedSession: LiveData<ReservedSession> get() = _reservedSession

    private val _myCounselingSessionList: MutableLiveData<List<MyCounselingSession>> =
        MutableLiveData()
    val myCounselingSessionList: LiveData<List<MyCounselingSession>> get() = _myCounselingSessionList

    /**
     * Paging cursor for requestMyReservedCounsellingSessions: it is null on the first call, is
     * sent with each request and is replaced by the cursor the server returns.
     */
    private val _lastTimeFrom: MutableLiveData<Long> = MutableLiveData()
    val lastTimeFrom: LiveData<Long> get() = _lastTimeFrom

    private val _isCancelSession: MutableLiveData<Event<Unit>> = MutableLiveData()
    val isCancelSession: LiveData<Event<Unit>> get() = _isCancelSession

    private val _recommendProList: MutableLiveData<List<Counselor>> = MutableLiveData()
    val recommendProList: LiveData<List<Counselor>> get() = _recommendProList

    /**
     * The ArrayList inside this LiveData is changed in place by the set methods, and adding to it
     * does not notify observers; the matching ...Set event is the signal that new rows are ready.
     */
    private val _etmsMyReservationList: MutableLiveData<ArrayList<EtmsMyReservation>> =
        MutableLiveData(
            ArrayList()
        )
    val etmsMyReservationList: LiveData<ArrayList<EtmsMyReservation>> get() = _etmsMyReservationList
    private val _etmsMyReservationListSet: MutableLiveData<Event<Unit>> = MutableLiveData()
    val etmsMyReservationListSet: LiveData<Event<Unit>> get() = _etmsMyReservationListSet
    /**
     * Starts at 1 and rises by one only after a response that carries no errors, so a failed page
     * is requested again on the next call.
     */
    private val _etmsMyReservationListPage: MutableLiveData<Int> = MutableLiveData(1)
    val etmsMyReservationListPage: LiveData<Int> get() = _etmsMyReservationListPage

    private val _etmsMyPreviousReservationList: MutableLiveData<ArrayList<EtmsMyReservation>> =
        MutableLiveData(ArrayList())
    val etmsMyPreviousReservationList: LiveData<ArrayList<EtmsMyReservation>> get() = _etmsMyPreviousReservationList
    private val _etmsMyPreviousReservationListSet: MutableLiveData<Event<Unit>> = MutableLiveData()
    val etmsMyPreviousReservationListSet: LiveData<Event<Unit>> get() = _etmsMyPreviousReservationListSet
    private val _etmsMyPreviousReservationListPage: MutableLiveData<Int> = MutableLiveData(1)
    val etmsMyPreviousReservationListPage: LiveData<Int> get() = _etmsMyPreviousReservationListPage

    private val _etmsMyCancelReservationList: MutableLiveData<ArrayList<EtmsMyCancel>> =
        MutableLiveData(ArrayList())
    val etmsMyCancelReservationList: LiveData<ArrayList<EtmsMyCancel>> get() = _etmsMyCancelReservationList
    private val _etmsMyCancelReservationListSet: MutableLiveData<Event<Unit>> = MutableLiveData()
    val etmsMyCancelReservationListSet: LiveData<Event<Unit>> get() = _etmsMyCancelReservationListSet
    private val _etmsMyCancelReservationListPage: MutableLiveData<Int> = MutableLiveData(1)
    val etmsMyCancelReservationListPage: LiveData<Int> get() = _etmsMyCancelReservationListPage

    private val _errorDialog: MutableLiveData<ErrorResponse> = MutableLiveData()
    val errorDialog: LiveData<ErrorResponse> get() = _errorDialog

    /**
     * Emitted by refreshAll after a successful cancel; the class itself does not reload anything
     * when it fires.
     */
    private val _etmsMyReservationRefresh: MutableLiveData<Event<Unit>> = MutableLiveData()
    val etmsMyReservationRefresh: LiveData<Event<Unit>> get() = _etmsMyReservationRefresh

    private val _refreshPage: MutableLiveData<Int> = MutableLiveData(1)
    val refreshPage: LiveData<Int> get() = _refreshPage

    private val _selectedEtmsMyReservation: MutableLiveData<EtmsMyReservation> = MutableLiveData()
    val selectedEtmsMyReservation: LiveData<EtmsMyReservation> get() = _selectedEtmsMyReservation
    private val _selectedEtmsSessionRequest: MutableLiveData<EtmsSessionRequest> = MutableLiveData()
    val selectedEtmsSessionRequest: LiveData<EtmsSessionRequest> get() = _selectedEtmsSessionRequest

    /**
     * Page size for the reservation list. It stays null until resetEtmsMyReservationListPage sets
     * it, and requestEtmsMyReservationList may clamp it to 0.
     */
    private val _reserveLimit: MutableLiveData<Int> = MutableLiveData()
    val reserveLimit: LiveData<Int> get() = _reserveLimit

    private val _counselorId: MutableLiveData<String> = MutableLiveData()
    val counselorId: LiveData<String> get() = _counselorId
    private val _etmsCancelDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    val etmsCancelDialog: LiveData<Event<Unit>> get() = _etmsCancelDialog

    /**
     * Sends a fixed filter with the current time and the stored cursor, asking for 20 items. On
     * success it replaces the whole session list rather than appending, and it stores the next
     * cursor. On failure it clears loading and hands the error to ErrorMessageHelper; the third
     * callback does nothing.
     */
    fun requestMyReservedCounsellingSessions() {
        _isLoading.value = true

        repository.requestMyReservedCounsellingSessions(
            MyReservedCounsellingSessionsRequest(
                status = 22,
                tfl = System.currentTimeMillis(),
                o = 3,
                d = false,
                lastTimeFrom = lastTimeFrom.value,
                n = 20
            ),
            {
                _myCounselingSessionList.value = it.myCounselingSessionList
                _lastTimeFrom.value = it.lastTimeFrom
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            },
            {}
        )
    }

    /**
     * Requests up to 20 counselors with fixed filters and random ordering. A null or empty result
     * leaves the earlier list in place, errors are posted only when they have a message, and the
     * loading flag is not touched.
     */
    fun requestRecommendPro() {
        repository.findProList(
            V2CounselorsRequest(
                "all",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "y",
                "random",
                null,
                "desc",
                1,
                null,
                "20",
                null,
                null,
                null,
                null,
                null,
                null
            ), {
                val counselorList = it.counselorList
                if (counselorList != null && counselorList.isNotEmpty()) {
                    _recommendProList.value = it.counselorList as ArrayList<Counselor>
                }
            }, {
                if (it.message != null) {
                    ErrorMessageHelper.postMessage(it, _msg)
                }
            }, {}
        )
    }

    fun requestEtmsMyReservationList() {
        _isLoading.value = true
        // Worked values: reserveLimit 5 gives 5, and 0 or -3 gives 20. When reserveLimit is null
        // the let block does not run, so the request is sent with a null limit.
        val limit = reserveLimit.value?.let { if (it > 0) it else 20 }
        repository.requestEtmsMyReservationList(
            EtmsMyReservationListRequest(
                etmsMyReservationListPage.value,
                limit,
                counselorId.value
            ), {
                // If the body has errors, only the first one is shown, and both the list and the
                // page counter stay as they were.
                if (!it.errors.isNullOrEmpty()) {
                    ErrorMessageHelper.postMessage(it.errors!![0], _msg)
                } else {
                    // A single placeholder with every field null. That same instance fills every
                    // padded slot in every reservation.
                    val dummySessionRequest = EtmsSessionRequest(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                    // Pad each reservation's session list with empty requests up to its total count
                    it.etmsMyReservationList?.forEach { item ->
                        if (item.etmsSessionRequestList.isNullOrEmpty()) {
                            // A null or empty list becomes one placeholder, so each reservation
                            // has at least one row even when totalCnt is 0. This also means the !!
                            // calls below cannot fail.
                            item.etmsSessionRequestList = mutableListOf(dummySessionRequest)
                        }

                        // Example: with totalCnt 3 and one real request, i=1 adds nothing, i=2
                        // adds one (size 1<2) and i=3 adds one (size 2<3), giving 3 rows. A
                        // totalCnt of 0 or less gives an empty range, and rows beyond totalCnt are
                        // never removed.
                        item.totalCnt?.let { totalCnt ->
                            for (i in 1..totalCnt) {
                                if (item.etmsSessionRequestList!!.size < i)
                                    // The + operator builds a new list, which is then assigned
                                    // back to the item.
                                    item.etmsSessionRequestList = item.etmsSessionRequestList!! + dummySessionRequest
                            }
                        }
                    }
                    // The rows are appended first and the event is emitted afterwards, so
                    // observers reacting to the event already see the new rows. A null list skips
                    // both steps.
                    it.etmsMyReservationList?.let { etmsMyReservationList ->
                        setEtmsMyReservationList(etmsMyReservationList)
                        setEtmsMyReservationListSet()
                    }
                    // The total is updated even when the response has no list.
                    _totalCnt.value = it.totalCnt
                    // If the page value is null, the ?.plus leaves it null.
                    _etmsMyReservationListPage.value = etmsMyReservationListPage.value?.plus(1)
                }
                _isLoading.value = false
            }, {
                if (it.message != null) {
                    ErrorMessageHelper.postMessage(it, _msg)
                }
                _isLoading.value = false
            }, {}
        )

        // This runs once the repository call has returned, whatever the callbacks did. A negative
        // limit is stored as 0, and the next request turns 0 into 20.
        if ((reserveLimit.value ?: 0) < 0) {
            _reserveLimit.value = 0
        }
    }

    /**
     * Same flow as the reservation list but with a fixed page size of 20 and no placeholder
     * padding. A successful body must contain a list, because the !! throws on null.
     */
    fun requestEtmsMyPreviousList() {
        _isLoading.value = true
        repository.requestEtmsMyPreviousList(
            EtmsMyReservationListRequest(
                etmsMyPreviousReservationListPage.value,
                20,
                counselorId.value
            ), {
                if (!it.errors.isNullOrEmpty()) {
                    ErrorMessageHelper.postMessage(it.errors!![0], _msg)
                } else {
                    setEtmsMyPreviousReservationList(it.etmsMyReservationList!!)
                    setEtmsMyPreviousReservationListSet()
                    _previousTotalCnt.value = it.totalCnt
                    _etmsMyPreviousReservationListPage.value =
                        etmsMyPreviousReservationListPage.value?.plus(1)
                }
                _isLoading.value = false
            }, {
                if (it.message != null) {
                    ErrorMessageHelper.postMessage(it, _msg)
                }
                _isLoading.value = false
            }, {}
        )
    }

    /**
     * Same flow as requestEtmsMyPreviousList, except that the rows are read from etmsMyCancelList
     * into the cancellation list and its own total and page.
     */
    fun requestEtmsMyCancelList() {
        _isLoading.value = true
        repository.requestEtmsMyCancelList(
            EtmsMyReservationListRequest(
                etmsMyCancelReservationListPage.value,
                20,
                counselorId.value
            ), {
                if (!it.errors.isNullOrEmpty()) {
                    ErrorMessageHelper.postMessage(it.errors!![0], _msg)
                } else {
                    setEtmsMyCancelReservationList(it.etmsMyCancelList!!)
                    setEtmsMyCancelReservationListSet()
                    _cancelTotalCnt.value = it.totalCnt
                    _etmsMyCancelReservationListPage.value =
                        etmsMyCancelReservationListPage.value?.plus(1)
                }
                _isLoading.value = false
            }, {
                if (it.message != null) {
                    ErrorMessageHelper.postMessage(it, _msg)
                }
                _isLoading.value = false
            }, {}
        )
    }

    /**
     * Cancels an ETMS session request by id. Errors in the body open errorDialog. The confirmation
     * message and refresh happen only when isResult is exactly true, so false or null shows
     * nothing. The loading flag is not used.
     */
    fun requestEtmsMyReservationCancel(id: String) {
        repository.requestEtmsMyReservationCancel(
            hashMapOf("etms_session_request_id" to id), {
                if (!it.errors.isNullOrEmpty()) {
                    _errorDialog.value = it.errors!![0]
                } else {
                    if (it.isResult == true) {
                        _msg.value = "예약 신청이 취소되었어요."
                        refreshAll()
                    }
                }
            }, {
                if (it.message != null) {
                    ErrorMessageHelper.postMessage(it, _msg)
                }
            }, {}
        )
    }

    /**
     * In the first body error, type 40 sends the whole error to errorDialog and any other type
     * shows only its message text. Success posts a fixed confirmation and emits the refresh event,
     * and loading is cleared on every path.
     */
    fun requestCancelSession(id: String?) {
        _isLoading.value = true

        repository.requestCancelCounselingSession(
            CancelCounsellingSessionRequest(
                id,
            ), {
                if (!it.errors.isNullOrEmpty()) {
                    when (it.errors!![0].type) {
                        40 -> {
                            _errorDialog.value = it.errors!![0]
                        }

                        else -> {
                            _msg.value = it.errors!![0].message
                        }
                    }
                } else {
                    _msg.value = "예약이 취소되었어요."
                    refreshAll()
                }

                _isLoading.value = false
            }, {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            }, {}
        )
    }

    /**
     * Precondition: setSeletedEtmsMyReservation must already hold a reservation with a non-null
     * paymentId and saleId, or the !! throws before any request is sent. Errors are routed the
     * same way as in requestCancelSession.
     */
    fun requestEtmsMyReservationCancelCheck(etmsSessionRequest: EtmsSessionRequest) {
        _isLoading.value = true
        repository.requestEtmsMyReservationCancelCheck(
            hashMapOf(
                "payment_id" to selectedEtmsMyReservation.value?.paymentId!!,
                "sale_id" to selectedEtmsMyReservation.value?.saleId!!
            ), {
                if (!it.errors.isNullOrEmpty()) {
                    when (it.errors!![0].type) {
                        40 -> {
                            _errorDialog.value = it.errors!![0]
                        }

                        else -> {
                            _msg.value = it.errors!![0].message
                        }
                    }
                } else {
                    // The session request is stored before the dialog event is emitted, so the
                    // dialog can read selectedEtmsSessionRequest as soon as it opens.
                    setSeletedEtmsSessionRequest(etmsSessionRequest)
                    _etmsCancelDialog.emit()
                }

                _isLoading.value = false
            }, {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            }, {}
        )
    }

    fun setType(type: Int?) {
        _type.value = type
    }

    fun setPage(page: Int?) {
        _page.value = page
    }

    fun setLinkId(linkId: String?) {
        _linkId.value = linkId
    }

    /**
     * Clears only reservedSession; the lists, pages and selections keep their values.
     */
    fun clearVariable() {
        _reservedSession.value = null
    }

    fun setCounselorId(string: String?) {
        _counselorId.value = string
    }

    /**
     * Emits the cancel dialog event directly, without the server check done by
     * requestEtmsMyReservationCancelCheck.
     */
    fun setEtmsCancelDialog() {
        _etmsCancelDialog.emit()
    }

    /**
     * Appends in place to the current ArrayList and does not notify observers. It relies on the
     * value being non-null, which holds from construction and after every reset.
     */
    fun setEtmsMyReservationList(etmsMyReservationList: List<EtmsMyReservation>) {
        _etmsMyReservationList.value!!.addAll(etmsMyReservationList)
    }

    fun setEtmsMyPreviousReservationList(etmsMyPreviousReservationList: List<EtmsMyReservation>) {
        _etmsMyPreviousReservationList.value!!.addAll(etmsMyPreviousReservationList)
    }

    fun setEtmsMyCancelReservationList(etmsMyCancelList: List<EtmsMyCancel>) {
        _etmsMyCancelReservationList.value!!.addAll(etmsMyCancelList)
    }

    fun setEtmsMyReservationListSet() {
        _etmsMyReservationListSet.emit()
    }

    fun setEtmsMyPreviousReservationListSet() {
        _etmsMyPreviousReservationListSet.emit()
    }

    fun setEtmsMyCancelReservationListSet() {
        _etmsMyCancelReservationListSet.emit()
    }

    /**
     * With isAll, the number of rows already loaded becomes the page size, so one request from
     * page 1 brings back as many rows as the screen showed. For example, 40 loaded rows give a
     * limit of 40 and page 1. The size is read before the list is cleared; an empty list gives 0,
     * which the request turns into 20.
     */
    fun resetEtmsMyReservationListPage(isAll: Boolean) {
        _etmsMyReservationListPage.value = 1
        _reserveLimit.value = if (isAll) _etmsMyReservationList.value?.size else 20
        // Setting a new ArrayList notifies observers, unlike the in-place appends.
        _etmsMyReservationList.value = ArrayList()
    }

    /**
     * Unlike the reservation reset, this does not touch reserveLimit, because the previous-list
     * request always uses 20.
     */
    fun resetEtmsMyPreviousReservationListPage() {
        _etmsMyPreviousReservationListPage.value = 1
        _etmsMyPreviousReservationList.value = ArrayList()
    }

    fun resetEtmsMyCancelReservationListPage() {
        _etmsMyCancelReservationListPage.value = 1
        _etmsMyCancelReservationList.value = ArrayList()
    }

    fun setSeletedEtmsMyReservation(data: EtmsMyReservation) {
        _selectedEtmsMyReservation.value = data
    }

    fun setSeletedEtmsSessionRequest(data: EtmsSessionRequest) {
        _selectedEtmsSessionRequest.value = data
    }

    /**
     * Only emits the event; the pages and lists are reset by whoever observes it.
     */
    fun refreshAll() {
        _etmsMyReservationRefresh.emit()
    }
}
