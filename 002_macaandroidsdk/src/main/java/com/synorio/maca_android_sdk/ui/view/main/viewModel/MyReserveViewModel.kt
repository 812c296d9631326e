/*
 * Holds the state for a screen that lists the user's counseling reservations. It loads sessions
 * and recommended counselors, and keeps three paged lists (reserved, previous, cancelled) that it
 * fetches through MyReserveRepository. Each request sets the loading flag and passes success,
 * error and callback lambdas to the repository. On success it appends rows to the ArrayList
 * already held in the LiveData, fires a Unit Event, stores the total count and moves the page
 * counter up by one. Reset methods put a list back to page 1 and empty it. Cancel flows end with
 * refreshAll, which only emits a refresh Event for observers.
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
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHandler
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow
import java.util.ArrayList

/**
 * repository carries out every network call. eapViewControlRepository defaults to the shared
 * EapViewControlRepository and is read only to expose viewControl.
 */
class MyReserveViewModel(
    private val repository: MyReserveRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Starts as RESERVED (0). setType accepts Int?, so this can also hold FINISHED or null.
     */
    private val _type = MutableLiveData(RESERVED)
    val type: LiveData<Int> get() = _type

    /**
     * Starts at 1 and changes only through setPage. None of the request methods here read it.
     */
    private val _page = MutableLiveData(1)
    val page: LiveData<Int> get() = _page

    private val _totalCnt = MutableLiveData<Int>()
    val totalCnt: LiveData<Int> get() = _totalCnt

    private val _previousTotalCnt = MutableLiveData<Int>()
    val previousTotalCnt: LiveData<Int> get() = _previousTotalCnt

    private val _cancelTotalCnt = MutableLiveData<Int>()
    val cancelTotalCnt: LiveData<Int> get() = _cancelTotalCnt

    private val _linkId = MutableLiveData<String>()
    val linkId: LiveData<String> get() = _linkId

    private val _reservedSession = MutableLiveData<ReservedSession?>()
    val reservedSession: LiveData<ReservedSession?> get() = _reservedSession

    private val _myCounselingSessionList = MutableLiveData<List<MyCounselingSession>?>()
    val myCounselingSessionList: LiveData<List<MyCounselingSession>?> get() = _myCounselingSessionList

    /**
     * Paging cursor for requestMyReservedCounsellingSessions. It is null on the first call, and
     * each successful response then replaces it with the value to send next time.
     */
    private val _lastTimeFrom = MutableLiveData<Long>()
    val lastTimeFrom: LiveData<Long> get() = _lastTimeFrom

    /**
     * Signal-only Event of Unit, fired through emit from requestCancelSession's peers. Observers
     * react to the emission rather than to any payload.
     */
    private val _isCancelSession = MutableLiveData<Event<Unit>>()
    val isCancelSession: LiveData<Event<Unit>> get() = _isCancelSession

    /**
     * Exposed as the repository's own StateFlow, so changes made there reach collectors here
     * directly.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs> = eapViewControlRepository.viewControl

    // 추천 상담사 리스트를 저장하기 위한 변수
    private val _recommendProList = MutableLiveData<List<Counselor>?>()
    val recommendProList: LiveData<List<Counselor>?> get() = _recommendProList

    /**
     * Starts as an empty ArrayList that setEtmsMyReservationList grows in place. addAll does not
     * call setValue, so LiveData observers are not told of the new rows. The matching *Set event
     * is the signal to re-read the list.
     */
    private val _etmsMyReservationList = MutableLiveData(ArrayList<EtmsMyReservation>())
    val etmsMyReservationList: LiveData<ArrayList<EtmsMyReservation>> get() = _etmsMyReservationList

    private val _etmsMyReservationListSet = MutableLiveData<Event<Unit>>()
    val etmsMyReservationListSet: LiveData<Event<Unit>> get() = _etmsMyReservationListSet

    /**
     * Next page to request. It starts at 1, goes up by one only after a response without errors,
     * and goes back to 1 through resetEtmsMyReservationListPage.
     */
    private val _etmsMyReservationListPage = MutableLiveData(1)
    val etmsMyReservationListPage: LiveData<Int> get() = _etmsMyReservationListPage

    private val _etmsMyPreviousReservationList = MutableLiveData(ArrayList<EtmsMyReservation>())
    val etmsMyPreviousReservationList: LiveData<ArrayList<EtmsMyReservation>> get() = _etmsMyPreviousReservationList

    private val _etmsMyPreviousReservationListSet = MutableLiveData<Event<Unit>>()
    val etmsMyPreviousReservationListSet: LiveData<Event<Unit>> get() = _etmsMyPreviousReservationListSet

    private val _etmsMyPreviousReservationListPage = MutableLiveData(1)
    val etmsMyPreviousReservationListPage: LiveData<Int> get() = _etmsMyPreviousReservationListPage

    private val _etmsMyCancelReservationList = MutableLiveData(ArrayList<EtmsMyCancel>())
    val etmsMyCancelReservationList: LiveData<ArrayList<EtmsMyCancel>> get() = _etmsMyCancelReservationList

    private val _etmsMyCancelReservationListSet = MutableLiveData<Event<Unit>>()
    val etmsMyCancelReservationListSet: LiveData<Event<Unit>> get() = _etmsMyCancelReservationListSet

    private val _etmsMyCancelReservationListPage = MutableLiveData(1)
    val etmsMyCancelReservationListPage: LiveData<Int> get() = _etmsMyCancelReservationListPage

    /**
     * Receives the first error of a cancel response that should show as a dialog: any error from
     * requestEtmsMyReservationCancel, or type 40 from the other two cancel calls.
     */
    private val _errorDialog = MutableLiveData<ErrorResponse>()
    val errorDialog: LiveData<ErrorResponse> get() = _errorDialog

    // 수강권 타입 예약의 예약목록, 예약취소목록 페이지 리프레시를 위해 옵저빙하는 변수
    private val _etmsMyReservationRefresh = MutableLiveData<Event<Unit>>()
    val etmsMyReservationRefresh: LiveData<Event<Unit>> get() = _etmsMyReservationRefresh

    // 수강권 타입 예약의 예약목록, 예약취소목록 초기상태로 변경해주는 데이터
    private val _refreshPage = MutableLiveData(1)
    /**
     * Starts at 1. Nothing in this class changes it.
     */
    val refreshPage: LiveData<Int> get() = _refreshPage

    // 예약목록 중에서 취소하기 위해 사용자가 선택한 아이템 정보/ 세션 정보 저장 변수
    private val _selectedEtmsMyReservation = MutableLiveData<EtmsMyReservation>()
    val selectedEtmsMyReservation: LiveData<EtmsMyReservation> get() = _selectedEtmsMyReservation

    private val _selectedEtmsSessionRequest = MutableLiveData<EtmsSessionRequest>()
    val selectedEtmsSessionRequest: LiveData<EtmsSessionRequest> get() = _selectedEtmsSessionRequest

    // 예약목록 조회 시 사용할 개수 제한 저장 변수
    private val _reserveLimit = MutableLiveData<Int>()
    /**
     * Null until resetEtmsMyReservationListPage sets it. requestEtmsMyReservationList turns this
     * value into its per-page size.
     */
    val reserveLimit: LiveData<Int> get() = _reserveLimit

    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> get() = _counselorId

    private val _etmsCancelDialog = MutableLiveData<Event<Unit>>()
    val etmsCancelDialog: LiveData<Event<Unit>> get() = _etmsCancelDialog

    /**
     * Builds the request from fixed arguments, the current time in milliseconds and the
     * lastTimeFrom cursor. Errors clear the loading flag and pass through ErrorMessageHandler into
     * _msg.
     */
    fun requestMyReservedCounsellingSessions() {
        _isLoading.value = true
        repository.requestMyReservedCounsellingSessions(
            MyReservedCounsellingSessionsRequest(
                22,
                System.currentTimeMillis(),
                3,
                false,
                lastTimeFrom.value,
                20
            ),
            {
                // Replaces the whole list rather than appending, unlike the etms list requests.
                _myCounselingSessionList.value = it.myCounselingSessionList
                _lastTimeFrom.value = it.lastTimeFrom
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHandler.handleError(it, _msg)
            },
            {}
        )
    }

    // 추천 상담사 리스트 리퀘스트
    fun requestRecommendPro() {
        // Requests counselors with mostly null filters and fixed values. It sets no loading flag.
        repository.findProList(
            V2CounselorsRequest(
                "all",
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                "y",
                "random",
                null,
                "desc",
                1,
                null,
                "20",
                null, null, null, null, null, null
            ),
            onSuccess = {
                // null 값이면 비노출 처리하도록
                if (!it.counselorList.isNullOrEmpty()) {
                    // An empty or null result leaves the previous value in place. That value is
                    // null before the first non-empty result, which the view uses to hide the
                    // section.
                    _recommendProList.value = it.counselorList as ArrayList<Counselor>
                }
            },
            onError = {
                if (it.message != null) {
                    // Errors that have no message are dropped silently.
                    ErrorMessageHandler.handleError(it, _msg)
                }
            },
            callback = {}
        )
    }

    fun requestEtmsMyReservationList() {
        _isLoading.value = true
        // perPage is null when no limit is set, 20 when the limit is 0 or negative, and the limit
        // otherwise. For example, after a reset with 35 rows loaded the limit is 35, so page 1
        // asks for 35 rows. After a reset with nothing loaded the limit is 0, so it asks for 20.
        val perPage = if (reserveLimit.value != null) {
            if ((reserveLimit.value ?: 0) <= 0) { 20 } else { reserveLimit.value }
        } else {
            reserveLimit.value
        }

        // Sends the current page number. The counter only advances in the success branch, so a
        // failed call retries the same page.
        repository.requestEtmsMyReservationList(
            EtmsMyReservationListRequest(
                etmsMyReservationListPage.value,
                perPage,
                counselorId.value
            ),
            {
                if (!it.errors.isNullOrEmpty()) {
                    ErrorMessageHandler.handleError(it.errors[0], _msg)
                } else {
                    // Placeholder with every field null. This single instance is reused for every
                    // padded slot of every item.
                    val s = EtmsSessionRequest(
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

                    // Pads each reservation's session list until it has totalCnt entries. A null
                    // or empty list first becomes a list holding one placeholder. For example,
                    // totalCnt 3 with one real session appends two placeholders, giving size 3. A
                    // null or zero totalCnt, or a list already that long, adds nothing.
                    it.etmsMyReservationList?.forEach { item ->
                        if (item.etmsSessionRequestList.isNullOrEmpty()) {
                            item.etmsSessionRequestList = mutableListOf(s)
                        }
                        item.totalCnt?.let { iteration ->
                            repeat(iteration) { count ->
                                if (item.etmsSessionRequestList!!.size < count + 1) {
                                    item.etmsSessionRequestList!!.add(s)
                                }
                            }
                        }
                    }
                    // Appends and signals only when the list is present. totalCnt and the page
                    // counter still update when it is absent.
                    it.etmsMyReservationList?.let { _ ->
                        setEtmsMyReservationList(it.etmsMyReservationList!!)
                        setEtmsMyReservationListSet()
                    }
                    _totalCnt.value = it.totalCnt
                    _etmsMyReservationListPage.value = etmsMyReservationListPage.value?.plus(1)
                }
                _isLoading.value = false
            },
            {
                if (it.message != null) {
                    ErrorMessageHandler.handleError(it, _msg)
                }
                _isLoading.value = false
            },
            {}
        )
        // Runs right after the repository call returns, not inside the callback, so perPage has
        // already been computed. A negative limit is stored as 0, which the next call turns into
        // 20 per page.
        if (_reserveLimit.value != null && (_reserveLimit.value ?: 0) < 0) {
            _reserveLimit.value = 0
        }
    }

    /**
     * Same flow as requestEtmsMyReservationList, but with a fixed 20 rows per page, no placeholder
     * padding, and previousTotalCnt as the count.
     */
    fun requestEtmsMyPreviousList() {
        _isLoading.value = true
        repository.requestEtmsMyPreviousList(
            EtmsMyReservationListRequest(
                etmsMyPreviousReservationListPage.value,
                20,
                counselorId.value
            ),
            {
                if (!it.errors.isNullOrEmpty()) {
                    ErrorMessageHandler.handleError(it.errors[0], _msg)
                } else {
                    setEtmsMyPreviousReservationList(it.etmsMyReservationList!!)
                    setEtmsMyPreviousReservationListSet()
                    _previousTotalCnt.value = it.totalCnt
                    _etmsMyPreviousReservationListPage.value = etmsMyPreviousReservationListPage.value?.plus(1)
                }
                _isLoading.value = false
            },
            {
                if (it.message != null) {
                    ErrorMessageHandler.handleError(it, _msg)
                }
                _isLoading.value = false
            },
            {}
        )
    }

    /**
     * Same paging flow applied to cancelled reservations. It appends etmsMyCancelList and stores
     * cancelTotalCnt.
     */
    fun requestEtmsMyCancelList() {
        _isLoading.value = true
        repository.requestEtmsMyCancelList(
            EtmsMyReservationListRequest(
                etmsMyCancelReservationListPage.value,
                20,
                counselorId.value
            ),
            {
                if (!it.errors.isNullOrEmpty()) {
                    ErrorMessageHandler.handleError(it.errors[0], _msg)
                } else {
                    setEtmsMyCancelReservationList(it.etmsMyCancelList!!)
                    setEtmsMyCancelReservationListSet()
                    _cancelTotalCnt.value = it.totalCnt
                    _etmsMyCancelReservationListPage.value = etmsMyCancelReservationListPage.value?.plus(1)
                }
                _isLoading.value = false
            },
            {
                if (it.message != null) {
                    ErrorMessageHandler.handleError(it, _msg)
                }
                _isLoading.value = false
            },
            {}
        )
    }

    /**
     * Sends the id under etms_session_request_id and does not touch the loading flag. A response
     * with no errors and an isResult that is false or null changes nothing.
     */
    fun requestEtmsMyReservationCancel(id: String) {
        repository.requestEtmsMyReservationCancel(
            hashMapOf("etms_session_request_id" to id),
            {
                if (!it.errors.isNullOrEmpty()) {
                    _errorDialog.value = it.errors[0]
                } else if (it.isResult == true) {
                    _msg.value = "예약 신청이 취소되었어요."
                    refreshAll()
                }
            },
            {
                if (it.message != null) {
                    ErrorMessageHandler.handleError(it, _msg)
                }
            },
            {}
        )
    }

    /**
     * An error of type 40 goes to the dialog, and any other type shows its message text. Success
     * shows a message and emits the refresh event. The loading flag is cleared on every path.
     */
    fun requestCancelSession(id: String?) {
        _isLoading.value = true
        repository.requestCancelCounselingSession(
            CancelCounsellingSessionRequest(id),
            {
                if (!it.errors.isNullOrEmpty()) {
                    when (it.errors[0].type) {
                        40 -> {
                            _errorDialog.value = it.errors[0]
                        }
                        else -> {
                            _msg.value = it.errors[0].message
                        }
                    }
                } else {
                    _msg.value = "예약이 취소되었어요."
                    refreshAll()
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHandler.handleError(it, _msg)
            },
            {}
        )
    }

    /**
     * setSeletedEtmsMyReservation must already hold a reservation whose paymentId and saleId are
     * non-null. Otherwise !! throws before any request is sent.
     */
    fun requestEtmsMyReservationCancelCheck(etmsSessionRequest: EtmsSessionRequest) {
        _isLoading.value = true
        val paymentId = selectedEtmsMyReservation.value?.paymentId!!
        val saleId = selectedEtmsMyReservation.value?.saleId!!
        repository.requestEtmsMyReservationCancelCheck(
            hashMapOf(
                "payment_id" to paymentId,
                "sale_id" to saleId
            ),
            {
                if (!it.errors.isNullOrEmpty()) {
                    when (it.errors[0].type) {
                        40 -> {
                            _errorDialog.value = it.errors[0]
                        }
                        else -> {
                            _msg.value = it.errors[0].message
                        }
                    }
                } else {
                    // The session is stored before the dialog event fires, so a dialog opened by
                    // that event can read selectedEtmsSessionRequest.
                    setSeletedEtmsSessionRequest(etmsSessionRequest)
                    emit(_etmsCancelDialog)
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHandler.handleError(it, _msg)
            },
            {}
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

    fun clearVariable() {
        // Clears only reservedSession. No other method in this class sets it.
        _reservedSession.value = null
    }

    fun setCounselorId(id: String?) {
        _counselorId.value = id
    }

    fun setEtmsCancelDialog() {
        emit(_etmsCancelDialog)
    }

    fun setEtmsMyReservationList(etmsMyReservationList: List<EtmsMyReservation>) {
        // value!! holds because each list starts non-null and the resets assign a fresh ArrayList.
        // Rows keep accumulating across pages until a reset.
        _etmsMyReservationList.value!!.addAll(etmsMyReservationList)
    }

    fun setEtmsMyPreviousReservationList(etmsMyPreviousReservationList: List<EtmsMyReservation>) {
        _etmsMyPreviousReservationList.value!!.addAll(etmsMyPreviousReservationList)
    }

    fun setEtmsMyCancelReservationList(etmsMyCancelList: List<EtmsMyCancel>) {
        _etmsMyCancelReservationList.value!!.addAll(etmsMyCancelList)
    }

    fun setEtmsMyReservationListSet() {
        emit(_etmsMyReservationListSet)
    }

    fun setEtmsMyPreviousReservationListSet() {
        emit(_etmsMyPreviousReservationListSet)
    }

    fun setEtmsMyCancelReservationListSet() {
        emit(_etmsMyCancelReservationListSet)
    }

    /**
     * With isAll, the limit becomes the number of rows loaded so far, so the next fetch reloads
     * them all as one page. For example, three pages of 20 give a limit of 60: page 1 brings back
     * those 60 rows, and page 2 then continues from row 61. The size is read before the list is
     * replaced with an empty one.
     */
    fun resetEtmsMyReservationListPage(isAll: Boolean) {
        _etmsMyReservationListPage.value = 1
        _reserveLimit.value = if (isAll) {
            etmsMyReservationList.value?.size
        } else {
            20
        }
        _etmsMyReservationList.value = ArrayList()
    }

    fun resetEtmsMyPreviousReservationListPage() {
        // Only the page and list reset here. previousTotalCnt keeps its last value until the next
        // successful fetch.
        _etmsMyPreviousReservationListPage.value = 1
        _etmsMyPreviousReservationList.value = ArrayList()
    }

    fun resetEtmsMyCancelReservationListPage() {
        // Only the page and list reset here. cancelTotalCnt keeps its last value until the next
        // successful fetch.
        _etmsMyCancelReservationListPage.value = 1
        _etmsMyCancelReservationList.value = ArrayList()
    }

    fun setSeletedEtmsMyReservation(data: EtmsMyReservation) {
        _selectedEtmsMyReservation.value = data
    }

    fun setSeletedEtmsSessionRequest(data: EtmsSessionRequest) {
        _selectedEtmsSessionRequest.value = data
    }

    fun refreshAll() {
        // Only signals. Resetting and reloading the reserved and cancelled lists is left to
        // whoever observes etmsMyReservationRefresh.
        emit(_etmsMyReservationRefresh)
    }

    companion object {
        /**
         * Values stored in _type. RESERVED is its initial value.
         */
        const val RESERVED = 0
        const val FINISHED = 1
    }
}
