/*
 * Backs a screen that lists counselors and coaches for hire: it holds the list criteria, the
 * paging cursor and the loaded page, and feeds them to FindProAllRepository. Filter-sheet choices
 * arrive as a FindProFilterState, are turned into the API's search strings and y/n flags by the
 * private getCounselorFilterData, and are stored in the sch* LiveData. requestProList then builds
 * one V2CounselorsRequest and handles paging. On each accepted response the page number goes up by
 * one, and seqGroupId and refreshTimestamp are kept. Calling a no-argument request method again
 * therefore fetches the next page, and proListClear or listTypeCounselor starts over from page
 * one. Separate calls look up EAP partner benefits and whether the user has a payment, and the UI
 * sees all results only through the LiveData getters and one-shot Event streams.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor's default arguments let the view model be built with no arguments, using the
 * shared EapViewControlRepository. A test can pass its own repositories instead.
 */
class FindProInterpretViewModel internal constructor(
    private val repository: FindProAllRepository = FindProAllRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,
) : BaseViewModel() {

    /**
     * This is the shared view-control state from the repository. getCounselorType reads its
     * current value each time a request is built, so a change to the sale template affects only
     * later requests.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Each pair below is a private mutable holder plus a read-only LiveData getter further down.
     * Only this class writes the values, and views observe them.
     */
    private val _type = MutableLiveData<Int>()
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    private val _counselorId = MutableLiveData<String?>()
    private val _selectEapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    private val _proList = MutableLiveData<List<Counselor>?>()
    private val _groupList = MutableLiveData<List<SaleTemplateGroupList>>()
    /**
     * These Event-wrapped values are one-shot signals. Observers react once to each emit instead
     * of again after a configuration change.
     */
    private val _clear = MutableLiveData<Event<Unit>>()
    private val _resetFilter = MutableLiveData<Event<Unit>>()
    private val _openSortDialog = MutableLiveData<Event<Unit>>()
    private val _openFilterDialog = MutableLiveData<Event<Int>>()
    private val _onFilterToggle = MutableLiveData<Event<FindProFilterState>>()

    /**
     * These are the search criteria last sent to the server. The no-argument request methods reuse
     * them unchanged, so paging keeps the same filter.
     */
    private val _schGender = MutableLiveData<String?>()
    private val _schVoiceYn = MutableLiveData<String?>()
    private val _schVideoYn = MutableLiveData<String?>()
    private val _schChatYn = MutableLiveData<String?>()
    private val _schFaceYn = MutableLiveData<String?>()
    private val _schGroupYn = MutableLiveData<String?>()
    private val _schSituation = MutableLiveData<String?>()
    private val _schSymptom = MutableLiveData<String?>()
    private val _schCoach = MutableLiveData<String?>()
    private val _schGrade = MutableLiveData<Int?>()
    private val _schIsGreat = MutableLiveData<Boolean?>()
    private val _etmsTimeFrom = MutableLiveData<Long?>()

    private val _recommend = MutableLiveData<String?>()
    private val _sortTypeEn = MutableLiveData<String?>()
    private val _isAbleToRecommend = MutableLiveData<Boolean>()
    private val _position = MutableLiveData<String?>()
    private val _isShowSearchResult = MutableLiveData<Boolean?>()
    private val _isRandom = MutableLiveData<Boolean?>()
    /**
     * These are the paging cursor values. _page starts at 1 and grows by one per accepted
     * response. _seqGroupId and _refreshTimestamp come from the server and tie later pages to the
     * same result set.
     */
    private val _page = MutableLiveData<Int?>()
    private val _seqGroupId = MutableLiveData<String?>()
    private val _totalCnt = MutableLiveData<Int?>()
    private val _refreshTimestamp = MutableLiveData<Long?>()
    /**
     * This is the page size. initializeFilter sets it to 20, and it is sent to the server as a
     * string.
     */
    private val _getCnt = MutableLiveData<Int>()
    private val _searchResultLayout = MutableLiveData<Boolean?>()
    private val _searchFilterLayout = MutableLiveData<Boolean?>()
    private val _sortCriteriaTv = MutableLiveData<String?>()

    /**
     * This holds the filter state last applied from the filter sheet, or null after a reset. It
     * starts as a default FindProFilterState.
     */
    private val _state = MutableLiveData<FindProFilterState?>(FindProFilterState())
    /**
     * These are the lists and flags the filter sheet is editing. They are kept apart from the sch*
     * criteria until getCounselorFilterData applies them.
     */
    private val _counselorSelectedSituation = MutableLiveData<ArrayList<String>>(ArrayList())
    private val _counselorSelectedSymptoms = MutableLiveData<ArrayList<String>>(ArrayList())
    private val _counselorMale = MutableLiveData<Boolean?>()
    private val _counselorFemale = MutableLiveData<Boolean?>()
    private val _counselorChat = MutableLiveData<Boolean?>()
    private val _counselorVoice = MutableLiveData<Boolean?>()
    private val _counselorVideo = MutableLiveData<Boolean?>()
    private val _counselorFace = MutableLiveData<Boolean?>()
    private val _counselorGroup = MutableLiveData<Boolean?>()
    private val _counselorTier1 = MutableLiveData<Boolean?>()
    private val _counselorTier2 = MutableLiveData<Boolean?>()
    private val _counselorBestCounselor = MutableLiveData<Boolean?>()
    private val _counselorSortTypeEn = MutableLiveData<String?>()
    private val _counselorEtmsTimeFrom = MutableLiveData<Long?>()
    var pendingCounselorChanges: FindProFilterState? = null

    private val _saleTemplateId = MutableLiveData<String?>()
    private val _saleTemplateCode = MutableLiveData<String?>()
    private val _saleTemplateNameTranslated = MutableLiveData<String?>()
    /**
     * It starts at 0 until setCurrencyUnit is called.
     */
    private val _currencyUnit = MutableLiveData<Int>(0)
    private val _currencyTranslated = MutableLiveData<String?>()
    private val _sellerId = MutableLiveData<String?>()
    private val _interpretType = MutableLiveData<String?>()
    /**
     * It defaults to 1 until setExpertType changes it.
     */
    private val _expertType = MutableLiveData<Int>(1)
    private val _flagType = MutableLiveData<Int?>()
    private val _isEapType = MutableLiveData<Int>()
    private val _sessionTime = MutableLiveData<Int>()
    /**
     * This caches the payment check. While it is null, requestCheckHasPayment asks the server;
     * once it is set, later checks reuse it without a network call.
     */
    var havePayment: Boolean? = null
    private val _showOptionalBusyDialog = MutableLiveData<Event<Boolean>>()
    private val _checkHasPaymentCounselorId = MutableLiveData<String>()
    /**
     * It is sent as partnerId in every counselor list request built by requestProList.
     */
    var partnerId: String? = null

    val type: LiveData<Int> get() = _type
    val eapUser: LiveData<PartnerBenefitsPrefs?> get() = _eapUser
    val counselorId: LiveData<String?> get() = _counselorId
    val selectEapUser: LiveData<PartnerBenefitsPrefs?> get() = _selectEapUser
    val proList: LiveData<List<Counselor>?> get() = _proList
    val groupList: LiveData<List<SaleTemplateGroupList>> get() = _groupList
    val clear: LiveData<Event<Unit>> get() = _clear
    val resetFilter: LiveData<Event<Unit>> get() = _resetFilter
    val openSortDialog: LiveData<Event<Unit>> get() = _openSortDialog
    val openFilterDialog: LiveData<Event<Int>> get() = _openFilterDialog
    val onFilterToggle: LiveData<Event<FindProFilterState>> get() = _onFilterToggle

    val schGender: LiveData<String?> get() = _schGender
    val schVoiceYn: LiveData<String?> get() = _schVoiceYn
    val schVideoYn: LiveData<String?> get() = _schVideoYn
    val schChatYn: LiveData<String?> get() = _schChatYn
    val schFaceYn: LiveData<String?> get() = _schFaceYn
    val schGroupYn: LiveData<String?> get() = _schGroupYn
    val schSituation: LiveData<String?> get() = _schSituation
    val schSymptom: LiveData<String?> get() = _schSymptom
    val schGrade: LiveData<Int?> get() = _schGrade
    val schIsGreat: LiveData<Boolean?> get() = _schIsGreat
    val etmsTimeFrom: LiveData<Long?> get() = _etmsTimeFrom
    val recommend: LiveData<String?> get() = _recommend
    val sortTypeEn: LiveData<String?> get() = _sortTypeEn
    val isAbleToRecommend: LiveData<Boolean> get() = _isAbleToRecommend
    val position: LiveData<String?> get() = _position
    val page: LiveData<Int?> get() = _page
    val seqGroupId: LiveData<String?> get() = _seqGroupId
    val totalCnt: LiveData<Int?> get() = _totalCnt
    val getCnt: LiveData<Int> get() = _getCnt
    val searchResultLayout: LiveData<Boolean?> get() = _searchResultLayout
    val searchFilterLayout: LiveData<Boolean?> get() = _searchFilterLayout
    val sortCriteriaTv: LiveData<String?> get() = _sortCriteriaTv

    private val schCoach: LiveData<String?> get() = _schCoach
    private val isShowSearchResult: LiveData<Boolean?> get() = _isShowSearchResult
    private val isRandom: LiveData<Boolean?> get() = _isRandom
    private val refreshTimestamp: LiveData<Long?> get() = _refreshTimestamp

    val state: LiveData<FindProFilterState?> get() = _state
    val counselorSelectedSituation: LiveData<ArrayList<String>> get() = _counselorSelectedSituation
    val counselorSelectedSymptoms: LiveData<ArrayList<String>> get() = _counselorSelectedSymptoms
    val counselorMale: LiveData<Boolean?> get() = _counselorMale
    val counselorFemale: LiveData<Boolean?> get() = _counselorFemale
    val counselorChat: LiveData<Boolean?> get() = _counselorChat
    val counselorVoice: LiveData<Boolean?> get() = _counselorVoice
    val counselorVideo: LiveData<Boolean?> get() = _counselorVideo
    val counselorFace: LiveData<Boolean?> get() = _counselorFace
    val counselorGroup: LiveData<Boolean?> get() = _counselorGroup
    val counselorTier1: LiveData<Boolean?> get() = _counselorTier1
    val counselorTier2: LiveData<Boolean?> get() = _counselorTier2
    val counselorBestCounselor: LiveData<Boolean?> get() = _counselorBestCounselor
    val counselorSortTypeEn: LiveData<String?> get() = _counselorSortTypeEn
    val counselorEtmsTimeFrom: LiveData<Long?> get() = _counselorEtmsTimeFrom

    val saleTemplateId: LiveData<String?> get() = _saleTemplateId
    val saleTemplateCode: LiveData<String?> get() = _saleTemplateCode
    val saleTemplateNameTranslated: LiveData<String?> get() = _saleTemplateNameTranslated
    val currencyUnit: LiveData<Int> get() = _currencyUnit
    val currencyTranslated: LiveData<String?> get() = _currencyTranslated
    val sellerId: LiveData<String?> get() = _sellerId
    val interpretType: LiveData<String?> get() = _interpretType
    val expertType: LiveData<Int> get() = _expertType
    val flagType: LiveData<Int?> get() = _flagType
    val isEapType: LiveData<Int> get() = _isEapType
    val sessionTime: LiveData<Int> get() = _sessionTime
    val showOptionalBusyDialog: LiveData<Event<Boolean>> get() = _showOptionalBusyDialog
    val checkHasPaymentCounselorId: LiveData<String> get() = _checkHasPaymentCounselorId

    /**
     * This maps a sort key to its label resource, and the null key means no explicit sort.
     * getSortTypeTextRes falls back to the recommendation label for any key not listed here.
     */
    val sortTypeTextResMap: Map<String?, Int> =
        mapOf(
            null to R.string.maca_sort_order_basic,
            "satisfaction" to R.string.maca_sort_order_high_rating,
            "high_price" to R.string.maca_sort_order_low_price,
            "counselling_session" to R.string.maca_sort_order_counselling_session,
            "etms_fastest_start_time" to R.string.maca_sort_etms_fastest_start_time
        )

    /**
     * This snapshots the filter-sheet values into a new FindProFilterState. With deepCopy true,
     * the two lists are fresh copies (empty if unset), so editing the result leaves this view
     * model's lists alone. With deepCopy false, the result shares the live lists, and a later
     * initializeCounselorFilter also empties them in the returned state.
     */
    fun getCounselorFilterState(deepCopy: Boolean = true): FindProFilterState {
        return FindProFilterState(
            0,
            if (deepCopy) ArrayList(_counselorSelectedSituation.value ?: emptyList()) else _counselorSelectedSituation.value,
            if (deepCopy) ArrayList(_counselorSelectedSymptoms.value ?: emptyList()) else _counselorSelectedSymptoms.value,
            null,
            _counselorFemale.value,
            _counselorMale.value,
            _counselorChat.value,
            _counselorVoice.value,
            _counselorVideo.value,
            _counselorFace.value,
            _counselorGroup.value,
            _counselorTier1.value,
            _counselorTier2.value,
            _counselorBestCounselor.value,
            _counselorSortTypeEn.value,
            _counselorEtmsTimeFrom.value
        )
    }

    /**
     * This loads a state into the filter-sheet holders. A null situation or symptom list becomes a
     * new empty list, so those two values are never null afterwards, while every other field is
     * copied as it is, nulls included.
     */
    fun setCounselorFilter(state: FindProFilterState) {
        _counselorSelectedSituation.value = state.selectedSituations ?: arrayListOf()
        _counselorSelectedSymptoms.value = state.selectedSymptoms ?: arrayListOf()
        _counselorFemale.value = state.female
        _counselorMale.value = state.male
        _counselorChat.value = state.chat
        _counselorVoice.value = state.voice
        _counselorVideo.value = state.video
        _counselorFace.value = state.face
        _counselorGroup.value = state.group
        _counselorTier1.value = state.tier1
        _counselorTier2.value = state.tier2
        _counselorBestCounselor.value = state.bestCounselor
        _counselorSortTypeEn.value = state.sortTypeEn
        _counselorEtmsTimeFrom.value = state.etmsTimeFrom
    }

    fun initializeCounselorFilter() {
        // The lists are emptied in place, not replaced. Any object that holds the same list, such
        // as a state from getCounselorFilterState(false), sees it emptied too, and the list
        // LiveData is not set again.
        _counselorSelectedSituation.value?.clear()
        _counselorSelectedSymptoms.value?.clear()
        _counselorMale.value = false
        _counselorFemale.value = false
        _counselorChat.value = false
        _counselorVoice.value = false
        _counselorVideo.value = false
        _counselorFace.value = false
        _counselorGroup.value = false
        _counselorTier1.value = false
        _counselorTier2.value = false
        _counselorBestCounselor.value = false
        _counselorSortTypeEn.value = null
        _counselorEtmsTimeFrom.value = null
    }

    /**
     * This stores the new sort, recommend flag and random flag, then requests with the other
     * stored criteria. The current page and seqGroupId are used as they stand. Every sort key
     * except "high_price" is sent with direction "desc"; "high_price" is sent as "asc".
     */
    fun requestSortProList(sortTypeEn: String?, recommend: String?, isRandom: Boolean) {
        _sortTypeEn.value = sortTypeEn
        _recommend.value = recommend
        _isRandom.value = isRandom

        requestProList(
            getCounselorType(),
            sortTypeEn,
            _schGender.value,
            _schVoiceYn.value,
            _schVideoYn.value,
            _schChatYn.value,
            _schFaceYn.value,
            _schGroupYn.value,
            _schSituation.value,
            _schSymptom.value,
            _schCoach.value,
            _schGrade.value,
            _schIsGreat.value,
            _etmsTimeFrom.value,
            recommend,
            _isShowSearchResult.value,
            isRandom,
            _page.value,
            _seqGroupId.value,
            _getCnt.value.toString(),
            sortTypeEn != "high_price"
        )
    }

    /**
     * This restores the defaults. All five channel flags become "y", no gender, situation,
     * symptom, grade or great filter is set, random ordering is on, the page size is 20, paging
     * restarts at page 1 with a zero total, and the loaded list is cleared. It does not send a
     * request.
     */
    fun initializeFilter() {
        _state.value = null
        _type.value = 0
        _position.value = "all"
        _schGender.value = null
        _schVoiceYn.value = "y"
        _schVideoYn.value = "y"
        _schChatYn.value = "y"
        _schFaceYn.value = "y"
        _schGroupYn.value = "y"
        _schSituation.value = null
        _schSymptom.value = null
        _schCoach.value = null
        _schGrade.value = null
        _schIsGreat.value = null
        _etmsTimeFrom.value = null
        _recommend.value = null
        _sortTypeEn.value = null
        _isAbleToRecommend.value = false
        _isShowSearchResult.value = false
        _isRandom.value = true
        // This reads a string resource through the shared activity context, so that context must
        // already be set when the method runs.
        _sortCriteriaTv.value = AbstractAppCompatActivity.context.getString(R.string.maca_basic_sort)
        _searchResultLayout.value = false
        _page.value = 1
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _getCnt.value = 20
        _proList.value = null
    }

    /**
     * 전문가 타입 설정
     */
    private fun getCounselorType(): String {
        // This picks the counselorType sent to the server from the current sale template. If both
        // counselling and coaching are available the result is "all", if only coaching it is "2",
        // and otherwise, including when neither is, it is "1".
        val saleTemplate = viewControl.value?.saleTemplate
        val isCounseling = saleTemplate.anyCounsellingAvailable()
        val isCoaching = saleTemplate.anyCoachingAvailable()

        return when {
            isCounseling && isCoaching -> "all"
            isCoaching -> "2"
            else -> "1"
        }
    }

    /**
     * This restarts paging (page 1, no seqGroupId, total 0, no refresh timestamp) and requests the
     * first page with the stored criteria. Unlike proListClear, it sends no clear event.
     */
    fun listTypeCounselor() {
        _position.value = "all"
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null

        requestProList(
            getCounselorType(),
            _sortTypeEn.value,
            _schGender.value,
            _schVoiceYn.value,
            _schVideoYn.value,
            _schChatYn.value,
            _schFaceYn.value,
            _schGroupYn.value,
            _schSituation.value,
            _schSymptom.value,
            _schCoach.value,
            _schGrade.value,
            _schIsGreat.value,
            _etmsTimeFrom.value,
            _recommend.value,
            _isShowSearchResult.value,
            _isRandom.value,
            _page.value,
            _seqGroupId.value,
            _getCnt.value.toString(),
            _sortTypeEn.value != "high_price"
        )
    }

    /**
     * This records the applied state, which may be null, and converts it through the private
     * overload. A null state sends every field as null, so no situation, channel, gender, grade or
     * great filter is applied, and the sort becomes null.
     */
    fun getCounselorFilterData(state: FindProFilterState?) {
        _state.value = state

        getCounselorFilterData(
            state?.selectedSituations,
            state?.selectedSymptoms,
            state?.female,
            state?.male,
            state?.chat,
            state?.voice,
            state?.video,
            state?.face,
            state?.group,
            state?.tier1,
            state?.tier2,
            state?.bestCounselor,
            state?.etmsTimeFrom,
            state?.sortTypeEn
        )
    }

    /**
     * This requests again with every stored criterion and the current page. Because each accepted
     * response advances _page, repeated calls load successive pages.
     */
    fun requestCounselorList() {
        requestProList(
            getCounselorType(),
            _sortTypeEn.value,
            _schGender.value,
            _schVoiceYn.value,
            _schVideoYn.value,
            _schChatYn.value,
            _schFaceYn.value,
            _schGroupYn.value,
            _schSituation.value,
            _schSymptom.value,
            _schCoach.value,
            _schGrade.value,
            _schIsGreat.value,
            _etmsTimeFrom.value,
            _recommend.value,
            _isShowSearchResult.value,
            _isRandom.value,
            _page.value,
            _seqGroupId.value,
            _getCnt.value.toString(),
            _sortTypeEn.value != "high_price"
        )
    }

    /**
     * This stores the given criteria and then requests with them. The coaching-field filter is
     * always cleared here. A null page keeps the current page, but seqGroupId is always replaced,
     * even with null.
     */
    fun requestCounselorList(
        schSituation: String?,
        schSymptom: String?,
        schGender: String?,
        schChatYn: String,
        schFaceYn: String,
        schVoiceYn: String,
        schVideoYn: String,
        schGroupYn: String,
        schGrade: Int?,
        schIsGreat: Boolean?,
        etmsTimeFrom: Long?,
        recommendString: String?,
        isAbleToRecommend: Boolean,
        isShowSearchResult: Boolean,
        isRandom: Boolean,
        page: Int?,
        seqGroupId: String?,
        getCnt: String?
    ) {
        _schSituation.value = schSituation
        _schSymptom.value = schSymptom
        _schGender.value = schGender
        _schChatYn.value = schChatYn
        _schFaceYn.value = schFaceYn
        _schVoiceYn.value = schVoiceYn
        _schVideoYn.value = schVideoYn
        _schGroupYn.value = schGroupYn
        _schGrade.value = schGrade
        _schIsGreat.value = schIsGreat
        _etmsTimeFrom.value = etmsTimeFrom
        _recommend.value = recommendString
        _isAbleToRecommend.value = isAbleToRecommend
        _isRandom.value = isRandom
        _isShowSearchResult.value = isShowSearchResult
        _schCoach.value = null

        // With page 1 and a null seqGroupId, the request fetches a fresh first page. Passing the
        // current values continues the existing listing.
        page?.let { _page.value = it }
        _seqGroupId.value = seqGroupId

        requestProList(
            getCounselorType(),
            _sortTypeEn.value,
            _schGender.value,
            _schVoiceYn.value,
            _schVideoYn.value,
            _schChatYn.value,
            _schFaceYn.value,
            _schGroupYn.value,
            _schSituation.value,
            _schSymptom.value,
            _schCoach.value,
            _schGrade.value,
            _schIsGreat.value,
            _etmsTimeFrom.value,
            _recommend.value,
            _isShowSearchResult.value,
            _isRandom.value,
            _page.value,
            _seqGroupId.value,
            _getCnt.value.toString(),
            _sortTypeEn.value != "high_price"
        )
    }

    /**
     * This resets the paging cursor and tells observers to drop the list shown on screen. It is
     * also called from requestProList when the server reports that the result set changed.
     */
    fun proListClear() {
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _clear.emit()
    }

    fun dispatchOpenSortDialog() {
        _openSortDialog.emit()
    }

    fun dispatchOpenFilterDialog(index: Int) {
        _openFilterDialog.emit(index)
    }

    /**
     * This builds the state with the best-counselor flag flipped and emits it. A null flag counts
     * as false, so it turns into true. _state is not changed, so the observer must apply the
     * emitted state itself, for example through getCounselorFilterData.
     */
    fun toggleGreatCounselor() {
        val currentState = _state.value ?: FindProFilterState(0)
        val newState = currentState.copy(bestCounselor = !(currentState.bestCounselor ?: false))
        _onFilterToggle.emit(newState)
    }

    /**
     * The order of these calls matters. Defaults are restored first, paging is reset and the clear
     * event is sent, then the first page is requested with the default criteria. Only after that
     * is the reset event emitted.
     */
    fun resetFilter() {
        _state.value = null
        initializeFilter()
        proListClear()
        listTypeCounselor()
        _resetFilter.emit()
    }

    /**
     * This changes only the sort key of the applied state, and sends no request. The state object
     * is changed in place and then set again, because LiveData notifies its observers on every
     * setValue, even when the object is the same. With no state yet, a new one holding just the
     * sort key is created.
     */
    fun setSortTypeState(sortTypeEn: String?) {
        if (_state.value != null) {
            val currentState = _state.value
            currentState?.sortTypeEn = sortTypeEn
            _state.value = currentState
        } else {
            _state.value = FindProFilterState(0, sortTypeEn = sortTypeEn)
        }
    }

    /**
     * For example, "satisfaction" gives the high-rating label, null gives the basic label, and an
     * unknown key such as "price" gives the recommendation label.
     */
    fun getSortTypeTextRes(sortTypeEn: String?): Int {
        return sortTypeTextResMap[sortTypeEn] ?: R.string.maca_sort_order_recommendation
    }

    /**
     * The counselor id is stored on every call. If an earlier answer is cached in havePayment, it
     * is emitted at once with no network call. Otherwise the server is asked, and a null or false
     * result counts as no payment and is cached too. Both failure callbacks only stop the loading
     * indicator and leave the cache null, so the next call asks again.
     */
    fun requestCheckHasPayment(counselorId: String) {
        _checkHasPaymentCounselorId.value = counselorId
        havePayment?.let {
            _showOptionalBusyDialog.emit(it)
        } ?: run {
            _isLoading.value = true
            // The loading flag is inherited from BaseViewModel. All three callbacks clear it, so
            // the indicator stops however the request ends.
            repository.requestCheckHasPayment(counselorId, {
                havePayment = it.result == true
                _showOptionalBusyDialog.emit(it.result == true)
                _isLoading.value = false
            }, {
                _isLoading.value = false
            }, {
                _isLoading.value = false
            })
        }
    }

    /**
     * This asks for the user's partner benefits for a sale template, with no seller. eapUser is
     * filled only when the response has a remaining coupon count; a missing count and both failure
     * callbacks all set it to null, so observers treat null as having no usable benefit data.
     */
    fun requestEapPartnerBenefitBand(saleTemplateId: String) {
        repository.requestEapPartnerBenefitBand(
            EapPartnerBenefitBandRequest(null, saleTemplateId), { res ->
                if (res?.myUsageStatus?.remainedCouponCount != null) {
                    _eapUser.value = PartnerBenefitsPrefs(
                        res.myUsageStatus?.remainedCouponCount,
                        res.partnerHasContractedFaceCounselling,
                        res.partnerContractProductFlagType,
                        res.partnerContractedInfo,
                        res.isEapEasyPayment
                    )
                } else {
                    _eapUser.value = null
                }
            }, {
                _eapUser.value = null
            }, {
                _eapUser.value = null
            }
        )
    }

    /**
     * This is the single place where list requests are built and sent. Random ordering becomes
     * schOrder "random" or an empty string, a recommend value of exactly "true" becomes
     * showRecommend true (anything else sends null), and isDesc chooses "desc" or "asc". Several
     * search fields are always sent as null.
     */
    private fun requestProList(
        type: String,
        sortingName: String?,
        schGender: String?,
        schVoiceYn: String?,
        schVideoYn: String?,
        schChatYn: String?,
        schFaceYn: String?,
        schGroupYn: String?,
        schSituation: String?,
        schSymptoms: String?,
        schCoachingField: String?,
        schGrade: Int?,
        schIsGreat: Boolean?,
        etmsTimeFrom: Long?,
        recommend: String?,
        isShowSearchResult: Boolean?,
        random: Boolean?,
        page: Int?,
        seqGroupId: String?,
        getCnt: String?,
        isDesc: Boolean
    ) {
        val randomString = if (random == true) "random" else ""

        _isLoading.value = true
        // The filter bar is shown and the result header is hidden while loading. A successful
        // response then sets the header from isShowSearchResult.
        _searchFilterLayout.value = true
        _searchResultLayout.value = false

        val isRecommend = if (recommend == "true") true else null
        val sortDirection = if (isDesc) "desc" else "asc"

        val req = V2CounselorsRequest(
            counselorType = type,
            showRecommend = isRecommend,
            schGender = schGender,
            schVoiceYn = schVoiceYn,
            schVideoYn = schVideoYn,
            schChatYn = schChatYn,
            schFaceYn = schFaceYn,
            schGroupYn = schGroupYn,
            schSituation = schSituation,
            schSymptom = schSymptoms,
            schCoachingField = schCoachingField,
            schWeekdaysYn = null,
            schWeekendsYn = null,
            schInstantYn = null,
            schNewYn = null,
            schOrder = randomString,
            sortingName = sortingName,
            sortingValue = sortDirection,
            page = page,
            seqGroupId = seqGroupId,
            n = getCnt,
            couponId = null,
            search = null,
            schGrade = schGrade,
            schIsMonthlyExpert = null,
            schIsGreat = schIsGreat,
            etmsTimeFrom = etmsTimeFrom,
            saleTemplateId = _saleTemplateId.value,
            partnerId = partnerId
        )
        repository.findProList(req, {
            // A page is accepted when no timestamp is stored yet (the first page after a reset) or
            // when the server's timestamp matches the stored one. For example, page 1 stores
            // timestamp T. If page 2 arrives with T, it is appended and the page becomes 3, but if
            // it arrives with a different timestamp, the listing restarts.
            if (refreshTimestamp.value == null || refreshTimestamp.value == it.refreshTimestamp) {
                _page.value = _page.value?.plus(1)
                _seqGroupId.value = it.seqGroupId.toString()
                _totalCnt.value = it.totalCnt
                _refreshTimestamp.value = it.refreshTimestamp
                // Only a non-null counselor list replaces proList. A response without one keeps
                // the list shown before.
                it.counselorList?.let { _proList.value = it as ArrayList<Counselor> }
                _searchResultLayout.value = isShowSearchResult
            } else {
                // proListClear resets the page to 1 and clears seqGroupId, and the retry below
                // uses those reset values. The new timestamp is
                // stored first so the retried response passes the check above.
                proListClear()
                _refreshTimestamp.value = it.refreshTimestamp
                // This is the retry. It reuses the original criteria but takes the page and
                // seqGroupId that proListClear just reset.
                requestProList(
                    type,
                    sortingName,
                    schGender,
                    schVoiceYn,
                    schVideoYn,
                    schChatYn,
                    schFaceYn,
                    schGroupYn,
                    schSituation,
                    schSymptoms,
                    schCoachingField,
                    schGrade,
                    schIsGreat,
                    etmsTimeFrom,
                    recommend,
                    isShowSearchResult,
                    random,
                    _page.value,
                    _seqGroupId.value,
                    getCnt,
                    isDesc
                )
            }
            _isLoading.value = false
        }, { error ->
            error.message?.let {
                ErrorMessageHelper.postMessage(error, _msg)
            }
            _isLoading.value = false
        }, {
            _isLoading.value = false
        })
    }

    /**
     * This converts filter-sheet choices into request criteria and then calls
     * requestCounselorList. filterList counts the active choices. A non-empty filterList makes
     * recommendation available and, when no sort is chosen, sends recommend "true". Random
     * ordering is used only when there is no sort and no active choice.
     */
    private fun getCounselorFilterData(
        selectedSituations: ArrayList<String>?,
        selectedSymptoms: ArrayList<String>?,
        female: Boolean?,
        male: Boolean?,
        chat: Boolean?,
        voice: Boolean?,
        video: Boolean?,
        face: Boolean?,
        group: Boolean?,
        tier1: Boolean?,
        tier2: Boolean?,
        bestCounselor: Boolean?,
        etmsTimeFrom: Long?,
        sortTypeEn: String?
    ) {
        // The chosen sort is stored before the request. requestCounselorList reads it back from
        // _sortTypeEn.
        _sortTypeEn.value = sortTypeEn

        val filterList = ArrayList<String>()
        var schChatYn = "y"
        var schFaceYn = "y"
        var schVoiceYn = "y"
        var schVideoYn = "y"
        var schGroupYn = "y"
        var schGender: String? = null

        var isAbleToRecommend = false
        var isRandom = false
        var schSituation: String? = null
        var schSymptoms: String? = null
        var schGrade: Int? = null
        var schIsGreat: Boolean? = null
        val listToAdd = ArrayList<String>()
        val genderToAdd = ArrayList<String>()
        val genderList = ArrayList<String>()

        // For example, the list ["a", "b"] gives "[a, b]", and stripping the brackets and spaces
        // gives "a,b". Spaces inside an item are removed as well.
        if (!selectedSituations.isNullOrEmpty()) {
            schSituation = selectedSituations.toTypedArray().contentToString()
                .replace("[", "").replace("]", "").replace(" ", "")
            filterList.addAll(selectedSituations)
        }
        if (!selectedSymptoms.isNullOrEmpty()) {
            schSymptoms = selectedSymptoms.toTypedArray().contentToString()
                .replace("[", "").replace("]", "").replace(" ", "")
            filterList.addAll(selectedSymptoms)
        }

        // The channel flags are changed only when all five are non-null. If all five are false,
        // every channel stays "y" and nothing counts as a filter. Otherwise, for example with only
        // chat and video set, chat and video get "y", the other three get "n", and "chat" and
        // "video" count as active filters.
        if (chat != null && voice != null && video != null && face != null && group != null) {
            if (!chat && !voice && !video && !face && !group) {
                schChatYn = "y"
                schFaceYn = "y"
                schVoiceYn = "y"
                schVideoYn = "y"
                schGroupYn = "y"
            } else {
                schChatYn = "n"
                schFaceYn = "n"
                schVoiceYn = "n"
                schVideoYn = "n"
                schGroupYn = "n"

                if (chat) {
                    schChatYn = "y"
                    listToAdd.add("chat")
                }
                if (voice) {
                    schVoiceYn = "y"
                    listToAdd.add("voice")
                }
                if (video) {
                    schVideoYn = "y"
                    listToAdd.add("video")
                }
                if (face) {
                    schFaceYn = "y"
                    listToAdd.add("face")
                }
                if (group) {
                    schGroupYn = "y"
                    listToAdd.add("group")
                }
                filterList.addAll(listToAdd)
            }
        }

        // If both genders are chosen, no gender is sent, but both still count as active filters. A
        // single gender sends "woman" or "man", and if neither is chosen nothing changes.
        if (male != null && female != null) {
            if (male || female) {
                if (female && male) {
                    schGender = null
                    genderList.add("man")
                    genderList.add("woman")
                } else if (female) {
                    schGender = "woman"
                    genderList.add("woman")
                } else {
                    schGender = "man"
                    genderList.add("man")
                }
                filterList.addAll(genderList)
            }
        }

        // A grade is sent only when exactly one tier is chosen. With both tiers or neither, no
        // grade filter is sent.
        if (tier1 == true && tier2 != true) {
            schGrade = 1
            filterList.add("Grade1")
        } else if (tier1 != true && tier2 == true) {
            schGrade = 2
            filterList.add("Grade2")
        }

        if (bestCounselor == true) {
            schIsGreat = true
            filterList.add("isGreat")
        }

        // A start-time value is passed through as it is. It counts only toward filterList, which
        // decides the recommend and random flags.
        if (etmsTimeFrom != null) {
            filterList.add("etmsTimeFrom")
        }

        var recommendString: String? = null
        if (filterList.size > 0) {
            isAbleToRecommend = true
            if (sortTypeEn == null) {
                recommendString = "true"
            }
        }

        if (sortTypeEn == null && filterList.isEmpty()) {
            isRandom = true
        }

        listToAdd.clear()
        genderToAdd.clear()
        genderList.clear()
        filterList.clear()

        // isShowSearchResult is always false here, so the result header stays hidden after this
        // load. The current page and seqGroupId are passed as they are, so a fresh first page
        // needs the paging to be reset first.
        requestCounselorList(
            schSituation,
            schSymptoms,
            schGender,
            schChatYn,
            schFaceYn,
            schVoiceYn,
            schVideoYn,
            schGroupYn,
            schGrade,
            schIsGreat,
            etmsTimeFrom,
            recommendString,
            isAbleToRecommend,
            false,
            isRandom,
            _page.value,
            _seqGroupId.value,
            _getCnt.value.toString()
        )
    }

    /**
     * saleTemplateId 저장
     */
    fun setSaleTemplateId(saleTemplateId: String?) {
        // Every later list request sends this value as saleTemplateId. Requests already in
        // progress are not affected.
        _saleTemplateId.value = saleTemplateId
    }

    /**
     * saleTemplateCode 저장
     */
    fun setSaleTemplateCode(saleTemplateCode: String?) {
        _saleTemplateCode.value = saleTemplateCode
    }

    /**
     * saleTemplateNameTranslated 설정
     */
    fun setSaleTemplateNameTranslated(saleTemplateNameTranslated: String?) {
        _saleTemplateNameTranslated.value = saleTemplateNameTranslated
    }

    /**
     * currencyUnit 설정
     */
    fun setCurrencyUnit(currencyUnit: Int) {
        _currencyUnit.value = currencyUnit
    }

    /**
     * currencyTranslated 설정
     */
    fun setCurrencyTranslated(currencyTranslated: String?) {
        _currencyTranslated.value = currencyTranslated
    }

    /**
     * sellerId 설정
     */
    fun setSellerId(sellerId: String?) {
        _sellerId.value = sellerId
    }

    /**
     * 해석 타입 설정
     */
    fun setInterpretType(interpretType: String?) {
        _interpretType.value = interpretType
    }

    fun setExpertType(expertType: Int) {
        _expertType.value = expertType
    }

    fun setFlagType(flagType: Int?) {
        _flagType.value = flagType
    }

    fun setIsEapType(isEapType: Int) {
        _isEapType.value = isEapType
    }

    /**
     * session time 설정
     */
    fun setSessionTime(sessionTime: Int) {
        _sessionTime.value = sessionTime
    }

    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    /**
     * This does the same lookup as requestEapPartnerBenefitBand but also sends a seller id. It
     * writes to selectEapUser instead of eapUser, so the two lookups never overwrite each other's
     * result. A missing coupon count and both failure callbacks all set the value to null.
     */
    fun selectRequestEapPartnerBenefitBand(sellerId: String, saleTemplateId: String) {
        repository.requestEapPartnerBenefitBand(
            EapPartnerBenefitBandRequest(
                sellerId = sellerId,
                saleTemplateId = saleTemplateId
            ),
            { res ->
                if (res?.myUsageStatus?.remainedCouponCount != null) {
                    _selectEapUser.value = PartnerBenefitsPrefs(
                        res.myUsageStatus?.remainedCouponCount,
                        res.partnerHasContractedFaceCounselling,
                        res.partnerContractProductFlagType,
                        res.partnerContractedInfo,
                        res.isEapEasyPayment
                    )
                } else {
                    _selectEapUser.value = null
                }
            },
            {
                _selectEapUser.value = null
            },
            {
                _selectEapUser.value = null
            }
        )
    }
}
