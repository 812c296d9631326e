/*
 * Holds the search, filter, sort and paging state for a list of professionals, sends it to
 * FindProAllRepository as V2CounselorsRequest calls, and publishes the results and UI flags as
 * LiveData. A FindProFilterState enters through getCounselorFilterData, which flattens it into the
 * sch* query values. Those values are stored and then sent by the private requestProList, whose
 * success handler advances page and seqGroupId. The other request entry points resend the stored
 * values with small changes. A second set of counselor* LiveData keeps a separate copy of the
 * filter selections that can be snapshotted and restored. The class also caches a payment check
 * and loads partner benefit bands. The list requests read page and getCnt, which initializeFilter
 * seeds to 1 and 20.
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
import com.synorio.maca_android_sdk.response.CheckHasPaymentResponse
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHandler
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow
import java.util.Arrays

/**
 * The eapViewControlRepository parameter defaults to the EapViewControlRepository object. Its
 * viewControl flow decides the type string sent with every list request.
 */
class FindProInterpretViewModel(
    private val repository: FindProAllRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {
    /**
     * counselorType reads this flow's current value each time a list request is built, so it has
     * no effect until the flow holds a value.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    private val _type = MutableLiveData<Int>()
    val type: LiveData<Int> get() = _type
    /**
     * Set by requestEapPartnerBenefitBand. It is null when the response has no remaining coupon
     * count, and also on error or failure.
     */
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    val eapUser: LiveData<PartnerBenefitsPrefs?> get() = _eapUser
    private val _counselorId = MutableLiveData<String?>()
    val counselorId: LiveData<String?> get() = _counselorId
    /**
     * The same as eapUser, but filled by the seller-specific selectRequestEapPartnerBenefitBand.
     */
    private val _selectEapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    val selectEapUser: LiveData<PartnerBenefitsPrefs?> get() = _selectEapUser
    /**
     * Each successful page replaces this value with that page's counselors only. It is not
     * appended to, and a null list in the response leaves the previous value in place.
     */
    private val _proList = MutableLiveData<List<Counselor>?>()
    val proList: LiveData<List<Counselor>?> get() = _proList
    private val _groupList = MutableLiveData<List<SaleTemplateGroupList>?>()
    val groupList: LiveData<List<SaleTemplateGroupList>?> get() = _groupList
    /**
     * One-shot signal emitted by proListClear when paging is reset.
     */
    private val _clear = MutableLiveData<Event<Unit>>()
    val clear: LiveData<Event<Unit>> get() = _clear
    private val _resetFilter = MutableLiveData<Event<Unit>>()
    val resetFilter: LiveData<Event<Unit>> get() = _resetFilter
    private val _openSortDialog = MutableLiveData<Event<Unit>>()
    val openSortDialog: LiveData<Event<Unit>> get() = _openSortDialog
    /**
     * Carries the index passed to dispatchOpenFilterDialog.
     */
    private val _openFilterDialog = MutableLiveData<Event<Int>>()
    val openFilterDialog: LiveData<Event<Int>> get() = _openFilterDialog
    /**
     * Carries a proposed next filter state from toggleGreatCounselor. The view model does not
     * apply it to _state.
     */
    private val _onFilterToggle = MutableLiveData<Event<FindProFilterState>>()
    val onFilterToggle: LiveData<Event<FindProFilterState>> get() = _onFilterToggle
    private val _schGender = MutableLiveData<String?>()
    val schGender: LiveData<String?> get() = _schGender
    /**
     * Each channel flag holds "y" or "n". initializeFilter and the flattening code both default
     * all five to "y".
     */
    private val _schVoiceYn = MutableLiveData<String?>()
    val schVoiceYn: LiveData<String?> get() = _schVoiceYn
    private val _schVideoYn = MutableLiveData<String?>()
    val schVideoYn: LiveData<String?> get() = _schVideoYn
    private val _schChatYn = MutableLiveData<String?>()
    val schChatYn: LiveData<String?> get() = _schChatYn
    private val _schFaceYn = MutableLiveData<String?>()
    val schFaceYn: LiveData<String?> get() = _schFaceYn
    private val _schGroupYn = MutableLiveData<String?>()
    val schGroupYn: LiveData<String?> get() = _schGroupYn
    private val _schSituation = MutableLiveData<String?>()
    val schSituation: LiveData<String?> get() = _schSituation
    private val _schSymptom = MutableLiveData<String?>()
    val schSymptom: LiveData<String?> get() = _schSymptom
    /**
     * Every assignment in this class sets it to null, and it is sent as the coaching-field search
     * value.
     */
    private val _schCoach = MutableLiveData<String?>()
    private val schCoach: LiveData<String?> get() = _schCoach
    /**
     * 1 or 2 when exactly one tier is selected, otherwise null.
     */
    private val _schGrade = MutableLiveData<Int?>()
    val schGrade: LiveData<Int?> get() = _schGrade
    private val _schIsGreat = MutableLiveData<Boolean?>()
    val schIsGreat: LiveData<Boolean?> get() = _schIsGreat
    private val _etmsTimeFrom = MutableLiveData<Long?>()
    val etmsTimeFrom: LiveData<Long?> get() = _etmsTimeFrom
    /**
     * Holds "true" or null. requestProList turns "true" into a true recommend option and anything
     * else into null.
     */
    private val _recommend = MutableLiveData<String?>()
    val recommend: LiveData<String?> get() = _recommend
    // counselor sort type (언어 중립적인 영어 source)
    private val _sortTypeEn = MutableLiveData<String?>()
    /**
     * The values are the keys of sortTypeTextResMap. "high_price" is the only one that makes
     * requests ascending.
     */
    val sortTypeEn: LiveData<String?> get() = _sortTypeEn
    /**
     * True once any filter has been selected through the flattening code. It is stored but not
     * sent in requests.
     */
    private val _isAbleToRecommend = MutableLiveData<Boolean>()
    val isAbleToRecommend: LiveData<Boolean> get() = _isAbleToRecommend
    private val _position = MutableLiveData<String?>()
    val position: LiveData<String?> get() = _position
    private val _isShowSearchResult = MutableLiveData<Boolean>()
    /**
     * The flattening path always stores false here. On success the value is copied into
     * _searchResultLayout.
     */
    private val isShowSearchResult: LiveData<Boolean> get() = _isShowSearchResult
    private val _isRandom = MutableLiveData<Boolean>()
    /**
     * When true, requestProList sends "random" in the request, otherwise an empty string.
     */
    private val isRandom: LiveData<Boolean> get() = _isRandom
    private val _page = MutableLiveData<Int?>()
    /**
     * One-based page number. It is incremented after each accepted response and reset to 1 by
     * proListClear, listTypeCounselor and initializeFilter.
     */
    val page: LiveData<Int?> get() = _page
    private val _seqGroupId = MutableLiveData<String?>()
    /**
     * Taken from each accepted response and sent back with the next page request. Cleared to null
     * when paging resets.
     */
    val seqGroupId: LiveData<String?> get() = _seqGroupId
    private val _totalCnt = MutableLiveData<Int?>()
    val totalCnt: LiveData<Int?> get() = _totalCnt
    private val _refreshTimestamp = MutableLiveData<Long?>()
    /**
     * Null means no page has been accepted since the last reset. Otherwise requestProList compares
     * it with each response to detect that the server's list changed.
     */
    private val refreshTimestamp: LiveData<Long?> get() = _refreshTimestamp
    private val _getCnt = MutableLiveData<Int?>()
    /**
     * Page size, set to 20 by initializeFilter and sent as a string.
     */
    val getCnt: LiveData<Int?> get() = _getCnt
    private val _searchResultLayout = MutableLiveData<Boolean?>()
    /**
     * requestProList sets this false when a request starts, and on success sets it to
     * isShowSearchResult.
     */
    val searchResultLayout: LiveData<Boolean?> get() = _searchResultLayout
    private val _searchFilterLayout = MutableLiveData<Boolean?>()
    /**
     * Set true each time a list request starts. Nothing here sets it back.
     */
    val searchFilterLayout: LiveData<Boolean?> get() = _searchFilterLayout
    private val _sortCriteriaTv = MutableLiveData<String>()
    /**
     * Filled only by initializeFilter, with the basic sort label from the application context.
     */
    val sortCriteriaTv: LiveData<String> get() = _sortCriteriaTv

    // 통합 state
    private var _state = MutableLiveData<FindProFilterState?>(FindProFilterState())
    /**
     * Starts as a default FindProFilterState. initializeFilter and resetFilter set it to null, and
     * setSortTypeState mutates it in place.
     */
    val state: LiveData<FindProFilterState?> get() = _state

    // 전문가 필터 전용 상태
    private val _counselorSelectedSituation = MutableLiveData<ArrayList<String>>(ArrayList())
    /**
     * These counselor* fields are a separate copy of the filter selections, read by
     * getCounselorFilterState and written by setCounselorFilter. They are never sent directly.
     */
    val counselorSelectedSituation: LiveData<ArrayList<String>> get() = _counselorSelectedSituation

    private val _counselorSelectedSymptoms = MutableLiveData<ArrayList<String>>(ArrayList())
    val counselorSelectedSymptoms: LiveData<ArrayList<String>> get() = _counselorSelectedSymptoms

    private val _counselorMale = MutableLiveData<Boolean?>()
    val counselorMale: LiveData<Boolean?> get() = _counselorMale

    private val _counselorFemale = MutableLiveData<Boolean?>()
    val counselorFemale: LiveData<Boolean?> get() = _counselorFemale

    private val _counselorChat = MutableLiveData<Boolean?>()
    val counselorChat: LiveData<Boolean?> get() = _counselorChat

    private val _counselorVoice = MutableLiveData<Boolean?>()
    val counselorVoice: LiveData<Boolean?> get() = _counselorVoice

    private val _counselorVideo = MutableLiveData<Boolean?>()
    val counselorVideo: LiveData<Boolean?> get() = _counselorVideo

    private val _counselorFace = MutableLiveData<Boolean?>()
    val counselorFace: LiveData<Boolean?> get() = _counselorFace

    private val _counselorGroup = MutableLiveData<Boolean?>()
    val counselorGroup: LiveData<Boolean?> get() = _counselorGroup

    private val _counselorTier1 = MutableLiveData<Boolean?>()
    val counselorTier1: LiveData<Boolean?> get() = _counselorTier1

    private val _counselorTier2 = MutableLiveData<Boolean?>()
    val counselorTier2: LiveData<Boolean?> get() = _counselorTier2

    private val _counselorBestCounselor = MutableLiveData<Boolean?>()
    val counselorBestCounselor: LiveData<Boolean?> get() = _counselorBestCounselor

    private val _counselorSortTypeEn = MutableLiveData<String?>()
    val counselorSortTypeEn: LiveData<String?> get() = _counselorSortTypeEn

    private val _counselorEtmsTimeFrom = MutableLiveData<Long?>()
    val counselorEtmsTimeFrom: LiveData<Long?> get() = _counselorEtmsTimeFrom

    // 변경 중 스냅샷용
    var pendingCounselorChanges: FindProFilterState? = null

    // 전문가 필터 상태 조회 함수
    fun getCounselorFilterState(deepCopy: Boolean = true): FindProFilterState {
        // Builds a state from the counselor* fields. With deepCopy true the two lists are copied,
        // and a missing list becomes empty. With deepCopy false the returned state shares the live
        // list instances, so later edits to either side show in the other without any LiveData
        // notification.
        return FindProFilterState(
            0,
            selectedSituations = if (deepCopy)
                ArrayList(_counselorSelectedSituation.value ?: emptyList())
            else
                _counselorSelectedSituation.value,
            selectedSymptoms = if (deepCopy)
                ArrayList(_counselorSelectedSymptoms.value ?: emptyList())
            else
                _counselorSelectedSymptoms.value,
            null,
            female = _counselorFemale.value,
            male = _counselorMale.value,
            chat = _counselorChat.value,
            voice = _counselorVoice.value,
            video = _counselorVideo.value,
            face = _counselorFace.value,
            group = _counselorGroup.value,
            tier1 = _counselorTier1.value,
            tier2 = _counselorTier2.value,
            bestCounselor = _counselorBestCounselor.value,
            sortTypeEn = _counselorSortTypeEn.value,
            etmsTimeFrom = _counselorEtmsTimeFrom.value
        )
    }

    // 전문가 필터 상태 세팅 함수
    fun setCounselorFilter(state: FindProFilterState) {
        // A null list becomes a fresh empty list and other values are copied as they are,
        // including null. The state's lists are stored by reference, so editing them later changes
        // these LiveData values in place.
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

    /**
     * The two lists are emptied in place, so their LiveData keep the same instance and dispatch no
     * new value for them. Any state built with deepCopy false sees them emptied. Flags become
     * false rather than null, while sort and time become null.
     */
    fun initializeCounselorFilter() {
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
     * The sale template id is read when each list request is built. The other sale template fields
     * are only held for observers.
     */
    private val _saleTemplateId = MutableLiveData<String?>()
    val saleTemplateId: LiveData<String?> get() = _saleTemplateId
    private val _saleTemplateCode = MutableLiveData<String?>()
    val saleTemplateCode: LiveData<String?> get() = _saleTemplateCode
    private val _saleTemplateNameTranslated = MutableLiveData<String?>()
    val saleTemplateNameTranslated: LiveData<String?> get() = _saleTemplateNameTranslated
    /**
     * Starts at 0. expertType below starts at 1. Both are only changed by their setters.
     */
    private val _currencyUnit = MutableLiveData(0)
    val currencyUnit: LiveData<Int> get() = _currencyUnit
    private val _currencyTranslated = MutableLiveData<String?>()
    val currencyTranslated: LiveData<String?> get() = _currencyTranslated
    private val _sellerId = MutableLiveData<String?>()
    val sellerId: LiveData<String?> get() = _sellerId
    private val _interpretType = MutableLiveData<String?>()
    val interpretType: LiveData<String?> get() = _interpretType
    private val _expertType = MutableLiveData(1)
    val expertType: LiveData<Int> get() = _expertType
    private val _flagType = MutableLiveData<Int?>()
    val flagType: LiveData<Int?> get() = _flagType
    private val _isEapType = MutableLiveData<Int?>()
    val isEapType: LiveData<Int?> get() = _isEapType
    /**
     * Caches the first successful payment check. requestCheckHasPayment reuses it for any
     * counselor id afterwards and does not make another request.
     */
    var havePayment: Boolean? = null
    private val _sessionTime = MutableLiveData<Int>()
    val sessionTime: LiveData<Int> get() = _sessionTime


    private val _showOptionalBusyDialog = MutableLiveData<Event<Boolean>>()
    val showOptionalBusyDialog: LiveData<Event<Boolean>> get() = _showOptionalBusyDialog


    /**
     * Records the counselor id of the latest payment check, whether the answer comes from the
     * cache or from the server.
     */
    private val _checkHasPaymentCounselorId = MutableLiveData<String>()
    val checkHasPaymentCounselorId: LiveData<String> get() = _checkHasPaymentCounselorId

    /**
     * Sent as the last field of every list request, with whatever value it holds at that moment.
     */
    var partnerId: String? = null

    /**
     * Stores the sort, recommend and random choices, then requests with the stored filters. page
     * and seqGroupId are sent as currently stored and are not reset here. Example order:
     * "high_price" gives "asc", while "satisfaction" or null give "desc".
     */
    fun requestSortProList(sortTypeEn: String?, recommend: String?, isRandom: Boolean) {
        _sortTypeEn.value = sortTypeEn
        _recommend.value = recommend
        _isRandom.value = isRandom
        requestProList(
            counselorType,
            sortTypeEn,
            schGender.value,
            schVoiceYn.value,
            schVideoYn.value,
            schChatYn.value,
            schFaceYn.value,
            schGroupYn.value,
            schSituation.value,
            schSymptom.value,
            schCoach.value,
            schGrade.value,
            schIsGreat.value,
            etmsTimeFrom.value,
            recommend,
            isShowSearchResult.value,
            isRandom,
            page.value,
            seqGroupId.value,
            getCnt.value.toString(),
            sortTypeEn != "high_price"
        )
    }

    /**
     * Resets every search value to its default without sending a request: all channels "y", no
     * gender, random on, page 1, page size 20, and no held refresh timestamp. seqGroupId is not
     * touched here.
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
        // Reads the string through the static context held by AbstractAppCompatActivity.
        _sortCriteriaTv.value =
            AbstractAppCompatActivity.context.getString(R.string.maca_basic_sort)
        _searchResultLayout.value = false
        _page.value = 1
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _getCnt.value = 20
        _proList.value = null
    }

    /**
     * Resets paging to the first page, forgets the held refresh timestamp, and immediately
     * requests with the stored filters and sort.
     */
    fun listTypeCounselor() {
        _position.value = "all"
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        requestProList(
            counselorType,
            sortTypeEn.value,
            schGender.value,
            schVoiceYn.value,
            schVideoYn.value,
            schChatYn.value,
            schFaceYn.value,
            schGroupYn.value,
            schSituation.value,
            schSymptom.value,
            schCoach.value,
            schGrade.value,
            schIsGreat.value,
            etmsTimeFrom.value,
            recommend.value,
            isShowSearchResult.value,
            isRandom.value,
            page.value,
            seqGroupId.value,
            getCnt.value.toString(),
            sortTypeEn.value != "high_price"
        )
    }

    /**
     * Keeps the given state as the current one, then flattens it. A null state passes nulls for
     * everything, which yields all channels "y", no filters and a random first list.
     */
    fun getCounselorFilterData(state: FindProFilterState?) {
        _state.value = state
        
        // 기존 함수 호출
        getCounselorFilterData(
            selectedSituations = state?.selectedSituations,
            selectedSymptoms = state?.selectedSymptoms,
            female = state?.female,
            male = state?.male,
            chat = state?.chat,
            voice = state?.voice,
            video = state?.video,
            face = state?.face,
            group = state?.group,
            tier1 = state?.tier1,
            tier2 = state?.tier2,
            bestCounselor = state?.bestCounselor,
            etmsTimeFrom = state?.etmsTimeFrom,
            sortTypeEn = state?.sortTypeEn
        )
    }

    /**
     * Resends exactly the stored values. A successful response advances page and seqGroupId, so
     * calling this again after one requests the following page.
     */
    fun requestCounselorList() {
        requestProList(
            counselorType,
            sortTypeEn.value,
            schGender.value,
            schVoiceYn.value,
            schVideoYn.value,
            schChatYn.value,
            schFaceYn.value,
            schGroupYn.value,
            schSituation.value,
            schSymptom.value,
            schCoach.value,
            schGrade.value,
            schIsGreat.value,
            etmsTimeFrom.value,
            recommend.value,
            isShowSearchResult.value,
            isRandom.value,
            page.value,
            seqGroupId.value,
            getCnt.value.toString(),
            sortTypeEn.value != "high_price"
        )
    }

    /**
     * Stores each given value and then sends the stored values. recommendString becomes recommend,
     * schCoach is forced to null, and the sort comes from the stored sortTypeEn.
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
        // A null page keeps the stored page number rather than clearing it.
        if (page != null) {
            _page.value = page
        }
        _seqGroupId.value = seqGroupId
        requestProList(
            counselorType,
            sortTypeEn.value,
            this.schGender.value,
            this.schVoiceYn.value,
            this.schVideoYn.value,
            this.schChatYn.value,
            this.schFaceYn.value,
            this.schGroupYn.value,
            this.schSituation.value,
            this.schSymptom.value,
            schCoach.value,
            this.schGrade.value,
            this.schIsGreat.value,
            this.etmsTimeFrom.value,
            recommend.value,
            this.isShowSearchResult.value,
            this.isRandom.value,
            this.page.value,
            this.seqGroupId.value,
            this.getCnt.value.toString(),
            sortTypeEn.value != "high_price"
        )
    }

    /**
     * Resets paging to the first page without sending a request. The null timestamp makes the next
     * response be accepted without comparison.
     */
    fun proListClear() {
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        emit(_clear)
    }

    fun dispatchOpenSortDialog() {
        emit(_openSortDialog)
    }

    fun dispatchOpenFilterDialog(index: Int) {
        emit(_openFilterDialog, index)
    }

    /**
     * Flips bestCounselor on a copy of the current state, or on a fresh FindProFilterState(0) when
     * there is none, and emits that copy. A missing or null flag becomes true. _state itself is
     * left unchanged.
     */
    fun toggleGreatCounselor() {
        val st = _state.value ?: FindProFilterState(0)
        val next = st.copy(bestCounselor = !(st.bestCounselor ?: false))
        emit(_onFilterToggle, next)
    }

    /**
     * Defaults are set first and paging is cleared, then the first page is requested with those
     * defaults. After that observers are told the filter was reset.
     */
    fun resetFilter() {
        _state.value = null
        initializeFilter()
        proListClear()
        listTypeCounselor()
        emit(_resetFilter)
    }

    /**
     * Existing state is mutated in place. Reassigning the same instance is what makes LiveData
     * notify observers, since the mutation alone does not. With no state, a new one carrying only
     * the sort is created.
     */
    fun setSortTypeState(sortTypeEn: String?) {
        if (_state.value != null) {
            _state.value?.sortTypeEn = sortTypeEn
            _state.value = _state.value
        } else _state.value = FindProFilterState(0, sortTypeEn = sortTypeEn)
    }
    /**
     * 정렬 타입(영문)별 문자열 리소스 ID.
     */

    val sortTypeTextResMap = mapOf(
        null to R.string.maca_sort_order_basic,
        "satisfaction" to R.string.maca_sort_order_high_rating,
        "high_price" to R.string.maca_sort_order_low_price,
        "counselling_session" to R.string.maca_sort_order_counselling_session,
        "etms_fastest_start_time" to R.string.maca_sort_etms_fastest_start_time
    )

    /**
     * Unknown keys fall back to the recommendation label, while null has its own entry and maps to
     * the basic label. For example "price" gives the recommendation label. "high_price" maps to
     * the low-price label, matching the ascending order requests use for it.
     */
    fun getSortTypeTextRes(sortTypeEn: String?): Int {
        return sortTypeTextResMap[sortTypeEn] ?: R.string.maca_sort_order_recommendation
    }

    /**
     * A cached answer is emitted at once, whatever the counselor id. Otherwise the server is
     * asked, and a null result is cached as false. Error and failure only stop loading and leave
     * the cache null, so the next call asks again.
     */
    fun requestCheckHasPayment(counselorId: String) {
        _checkHasPaymentCounselorId.value = counselorId
        if (havePayment != null) {
            emit(_showOptionalBusyDialog, havePayment!!)
        } else {
            _isLoading.value = true
            repository.requestCheckHasPayment(
                counselorId = counselorId,
                successListener = { response: CheckHasPaymentResponse ->
                    havePayment = response.result == true
                    emit(_showOptionalBusyDialog, response.result == true)
                    _isLoading.value = false
                },
                errorListener = {
                    _isLoading.value = false
                },
                failureListener = {
                    _isLoading.value = false
                }
            )
        }
    }

    /**
     * The request carries no seller id. It does not touch _isLoading.
     */
    fun requestEapPartnerBenefitBand(saleTemplateId: String) {
        repository.requestEapPartnerBenefitBand(
            eapPartnerBenefitBandRequest = EapPartnerBenefitBandRequest(
                sellerId = null,
                saleTemplateId = saleTemplateId
            ),
            successListener = {
                if (it.myUsageStatus != null && it.myUsageStatus!!.remainedCouponCount != null) {
                    // Benefits are built only when a usage status with a non-null remaining coupon
                    // count is present. Any other outcome clears eapUser.
                    _eapUser.value =
                        PartnerBenefitsPrefs(
                            partnerBenefitsCounselorCount =
                                it.myUsageStatus!!.remainedCouponCount,
                            partnerHasContractedFaceCounselling =  it.partnerHasContractedFaceCounselling,
                            partnerContractProductFlagType =  it.partnerContractProductFlagType,
                            partnerContractedInfo =  it.partnerContractedInfo ,
                            isEapEasyPayment = it.isEapEasyPayment

                        )
                } else {
                    _eapUser.value = null
                }
            },
            errorListener = {
                _eapUser.value = null
            },
            failureListener = {
                _eapUser.value = null

            }
        )
    }

    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    /**
     * Same logic as requestEapPartnerBenefitBand, but the request includes the seller id and the
     * result goes to selectEapUser.
     */
    fun selectRequestEapPartnerBenefitBand(sellerId: String, saleTemplateId: String) {
        repository.requestEapPartnerBenefitBand(
            eapPartnerBenefitBandRequest = EapPartnerBenefitBandRequest(
                sellerId = sellerId,
                saleTemplateId = saleTemplateId
            ),
            successListener = {
                if (it.myUsageStatus != null && it.myUsageStatus!!.remainedCouponCount != null) {
                    _selectEapUser.value =
                        PartnerBenefitsPrefs(
                            partnerBenefitsCounselorCount =
                                    it.myUsageStatus!!.remainedCouponCount,
                            partnerHasContractedFaceCounselling =  it.partnerHasContractedFaceCounselling,
                            partnerContractProductFlagType =  it.partnerContractProductFlagType,
                            partnerContractedInfo =  it.partnerContractedInfo ,
                            isEapEasyPayment = it.isEapEasyPayment
                        )
                } else {
                    _selectEapUser.value = null
                }

            },
            errorListener = {
                _selectEapUser.value = null
            },
            failureListener = {
                _selectEapUser.value = null

            })
    }

    fun setSaleTemplateId(saleTemplateId: String?) {
        _saleTemplateId.value = saleTemplateId
    }

    fun setSaleTemplateCode(saleTemplateCode: String?) {
        _saleTemplateCode.value = saleTemplateCode
    }

    fun setSaleTemplateNameTranslated(saleTemplateNameTranslated: String?) {
        _saleTemplateNameTranslated.value = saleTemplateNameTranslated
    }

    fun setCurrencyUnit(currencyUnit: Int) {
        _currencyUnit.value = currencyUnit
    }

    fun setCurrencyTranslated(currencyTranslated: String?) {
        _currencyTranslated.value = currencyTranslated
    }

    fun setSellerId(sellerId: String?) {
        _sellerId.value = sellerId
    }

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

    fun setSessionTime(sessionTime: Int) {
        _sessionTime.value = sessionTime
    }

    /**
     * Turns the selection flags into query values and calls the public requestCounselorList.
     * arraySchSituation collects one entry per active filter. Only its size is used, to decide the
     * recommend and random options.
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
        // Stored first because requestCounselorList reads the sort from _sortTypeEn, not from a
        // parameter.
        _sortTypeEn.value = sortTypeEn
        //관심있는 상담 주제(situation, symptom)
        val arraySchSituation = ArrayList<String?>()
        //서비스 유형(chat, voice, video, face, group)
        val chatTypeList = ArrayList<String?>()
        //성별(female, male)
        val genderArray = ArrayList<String?>()
        val eapList = ArrayList<String?>()
        var str_schSituation: String? = null
        if (selectedSituations != null && selectedSituations.isNotEmpty()) {
            // Arrays.toString gives "[a, b]", and stripping brackets and spaces gives a comma
            // list. For example ["stress", "sleep"] becomes "stress,sleep". Spaces inside an item
            // are removed too.
            str_schSituation = Arrays.toString(selectedSituations.toTypedArray()).replace("[", "")
                .replace("]", "").replace(" ", "")
            arraySchSituation.addAll(selectedSituations)
        }
        var str_schSymptom: String? = null
        if (selectedSymptoms != null && selectedSymptoms.isNotEmpty()) {
            str_schSymptom = Arrays.toString(selectedSymptoms.toTypedArray()).replace("[", "")
                .replace("]", "").replace(" ", "")
            // Symptoms count toward the same filter total as situations.
            arraySchSituation.addAll(selectedSymptoms)
        }
        // y or n
        var str_schChatYn = "y"
        // These "y" defaults mean no channel restriction. They stay when any of the five flags is
        // null.
        var str_schVoiceYn = "y"
        var str_schVideoYn = "y"
        var str_schFaceYn = "y"
        var str_schGroupYn = "y"
        // Only when all five flags are present are they translated. Example: chat and video true,
        // the rest false, gives chat y, voice n, video y, face n, group n, and adds two filter
        // entries.
        if (chat != null && voice != null && video != null && face != null && group != null) {
            if (chat || voice || video || face || group) {
                if (chat) {
                    str_schChatYn = "y"
                    chatTypeList.add("chat")
                } else {
                    str_schChatYn = "n"
                }
                if (voice) {
                    str_schVoiceYn = "y"
                    chatTypeList.add("voice")
                } else {
                    str_schVoiceYn = "n"
                }
                if (video) {
                    str_schVideoYn = "y"
                    chatTypeList.add("video")
                } else {
                    str_schVideoYn = "n"
                }
                if (face) {
                    str_schFaceYn = "y"
                    chatTypeList.add("face")
                } else {
                    str_schFaceYn = "n"
                }
                if (group) {
                    str_schGroupYn = "y"
                    chatTypeList.add("group")
                } else {
                    str_schGroupYn = "n"
                }
                arraySchSituation.addAll(chatTypeList)
            } else {
                // No channel selected is treated like all selected. Nothing is counted as a filter
                // in that case.
                str_schChatYn = "y"
                str_schVoiceYn = "y"
                str_schVideoYn = "y"
                str_schFaceYn = "y"
                str_schGroupYn = "y"
            }
        }

        var str_schGender: String? = null
        // Both genders selected sends no gender restriction but still counts two filter entries.
        // One gender sends "woman" or "man". Neither, or either flag null, sends null and counts
        // nothing.
        if (male != null && female != null) {
            if (male || female) {
                if (female && male) {
                    str_schGender = null
                    genderArray.add("man")
                    genderArray.add("woman")
                } else {
                    if (female) {
                        str_schGender = "woman"
                        genderArray.add("woman")
                    } else {
                        str_schGender = "man"
                        genderArray.add("man")
                    }
                }
                arraySchSituation.addAll(genderArray)
            }
        }

        var schGrade: Int? = null
        // Exactly one tier gives grade 1 or 2. Both or neither send no grade and count nothing.
        if (tier1 == true && tier2 != true) {
            arraySchSituation.add("Grade1")
            schGrade = 1
        } else if (tier1 != true && tier2 == true) {
            arraySchSituation.add("Grade2")
            schGrade = 2
        }

        var isGreat: Boolean? = null
        // isGreat is sent as true or null, never false.
        if (bestCounselor == true) {
            arraySchSituation.add("isGreat")
            isGreat = true
        }

        // The time is passed through as given. Here it only adds to the filter count.
        if (etmsTimeFrom != null) {
            arraySchSituation.add("etmsTimeFrom")
        }

        var isAbleToRecommend = false
        //추천 옵션을 켜려면 true, 아니면 null
        var recommendedOption: String? = null
        // Any filter enables recommendation. The recommend option is sent only when no explicit
        // sort was chosen. Example: one situation with no sort gives "true", while one situation
        // with sort "satisfaction" gives null.
        if (arraySchSituation.size > 0) {
            isAbleToRecommend = true
            //사용자가 선택한 정렬 버튼이 우선순위
            if (sortTypeEn == null) {
                recommendedOption = "true"
            }
        }
        var isRandom = false
        //정렬과 필터가 모두 없으면 초기 전문가 리스트 뜬다.
        if (sortTypeEn == null && arraySchSituation.size == 0) {
            isRandom = true
        }
        val isShowSearchResult = false
        chatTypeList.clear()
        genderArray.clear()
        arraySchSituation.clear()
        eapList.clear()
        // page and seqGroupId pass through unchanged, so this continues from the stored paging
        // position. proListClear is what resets them to 1 and null.
        requestCounselorList(
            str_schSituation,
            str_schSymptom,
            str_schGender,
            str_schChatYn,
            str_schFaceYn,
            str_schVoiceYn,
            str_schVideoYn,
            str_schGroupYn,
            schGrade,
            isGreat,
            etmsTimeFrom,
            recommendedOption,
            isAbleToRecommend,
            isShowSearchResult,
            isRandom,
            page.value,
            seqGroupId.value,
            getCnt.value.toString()
        )
    }

    /**
     * view control 응답의 saleTemplate 에서 상담/코칭 가능 여부를 보고 type 을 정한다.
     * */
    private val counselorType: String
        get() {
            // Type "all" when the sale templates allow both counseling and coaching, "2" when only
            // coaching is allowed, and "1" in every other case.
            val vc = viewControl.value
            val availableSaleTemplate = vc?.saleTemplate
            val isCounselingAvailable = anyCounsellingAvailable(availableSaleTemplate)
            val isCoachingAvailable = anyCoachingAvailable(availableSaleTemplate)
            return if (isCounselingAvailable && isCoachingAvailable) {
                "all"
            } else if (isCoachingAvailable) {
                "2"
            } else {
                "1"
            }
        }

    /**
     * Marks loading, shows the filter layout and hides the result layout, then sends one page
     * request. On an accepted response it advances the paging state and publishes the list.
     */
    private fun requestProList(
        typeString: String,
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
        isRandom: Boolean?,
        page: Int?,
        seqGroupId: String?,
        getCnt: String,
        isDesc: Boolean
    ) {
        // Non-random requests send an empty string rather than null.
        val random = if (isRandom == true) "random" else ""

        _isLoading.value = true
        _searchFilterLayout.value = true
        _searchResultLayout.value = false

        // String?.equals gives false for a null receiver, so only the exact text "true" enables
        // recommend. Otherwise null is sent, never false.
        val recommendOption = if (recommend.equals("true")) true else null
        val sortingOrder = if (isDesc) "desc" else "asc"
        // The sale template id and partnerId are read at send time, not taken as parameters.
        repository.findProList(V2CounselorsRequest(
            typeString,
            recommendOption,
            schGender,
            schVoiceYn,
            schVideoYn,
            schChatYn,
            schFaceYn,
            schGroupYn,
            schSituation,
            schSymptoms,
            schCoachingField,
            null,
            null,
            null,
            null,
            null,
            random,
            sortingName,
            sortingOrder,
            page,
            seqGroupId,
            getCnt,
            null,
            null,
            schGrade,
            null,
            schIsGreat,
            etmsTimeFrom,
            saleTemplateId.value,
            partnerId
        ),
            { response ->
                if (refreshTimestamp.value != null &&
                    refreshTimestamp.value != response.refreshTimestamp
                ) {
                    // A mismatch can only be detected while a timestamp is held. After
                    // proListClear or initializeFilter it is null, so the first response is always
                    // accepted. proListClear also emits the clear event.
                    proListClear()
                    _refreshTimestamp.value = response.refreshTimestamp
                    // When the server's refresh timestamp differs from the one held, paging is
                    // reset by proListClear and the same request is sent again with the cleared
                    // page and seqGroupId. The
                    // new timestamp is stored first so that the retry's response matches it and
                    // falls through to the normal branch.
                    requestProList(
                        typeString,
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
                        isRandom,
                        this.page.value,
                        this.seqGroupId.value,
                        getCnt,
                        isDesc
                    )
                } else {
                    // Example: after the response for page 1, page becomes 2. A null page stays
                    // null.
                    _page.value = _page.value?.plus(1)
                    _seqGroupId.value = response.seqGroupId.toString()
                    _totalCnt.value = response.totalCnt
                    _refreshTimestamp.value = response.refreshTimestamp

                    if (response.counselorList != null) {
                        // Replaces the published list with this page's counselors. Earlier pages
                        // are not kept here.
                        _proList.value = response.counselorList as ArrayList<Counselor>
                    }
                    // The result layout is shown only when the request asked for search results.
                    _searchResultLayout.value = isShowSearchResult
                }
                _isLoading.value = false
            },
            { error ->
                error.message?.let {
                    // Errors without a message produce no message for _msg. Loading is stopped
                    // either way.
                    ErrorMessageHandler.handle(error, _msg)
                }
                _isLoading.value = false
            }
        ) { _isLoading.value = false }
    }
}
