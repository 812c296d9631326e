/*
 * Backs the coach search screen by keeping every filter, sort choice and paging cursor in
 * LiveData, turning filter selections into request values, and loading coach pages, banners and
 * instantly available counselors through the repository. Filter input enters through
 * getCoachFilterData, which converts checkbox booleans into y/n flags and joined strings and hands
 * them to the private requestCoachList. That method stores them and calls requestProList, the only
 * method here that builds V2CounselorsRequest. listTypeCoach, requestCoachList() and
 * requestSortProList reuse the stored values, so initializeFilter has to run first to set page 1
 * and page size 20. A successful response with an unchanged refresh marker advances the page and
 * cursor that the next request sends, and one-time UI actions travel as Event values.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow

/**
 * Both repositories have defaults, so the view model can be built without arguments, while the
 * internal constructor lets module code pass other implementations.
 */
class FindCoachViewModel internal constructor(
    private val repository: FindProAllRepository = FindProAllRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {
    /**
     * Starts as an empty list, so observers see no banners before requestBanners succeeds.
     */
    private val _bannerList = MutableLiveData<List<Banner>>(ArrayList())
    /**
     * Set to 1 by initializeFilter; no other code here changes it.
     */
    private val _type = MutableLiveData<Int>()
    /**
     * Holds only the counselors of the most recent page response, replaced rather than appended;
     * initializeFilter sets it to null.
     */
    private val _proList = MutableLiveData<List<Counselor>>()
    private val _groupList = MutableLiveData<List<SaleTemplateGroupList>>()
    private val _clear = MutableLiveData<Event<Unit>>()                    // One-time event: clear list
    private val _resetFilter = MutableLiveData<Event<Unit>>()              // One-time event: reset filter
    private val _openSortDialog = MutableLiveData<Event<Unit>>()           // One-time event: open sort dialog
    private val _openFilterDialog = MutableLiveData<Event<Int>>()          // One-time event: open filter dialog (payload)
    private val _onFilterToggle = MutableLiveData<Event<FindProFragment.FindProFilterState>>() // One-time event: toggle filter with new state
    /**
     * The sch fields below hold the last filter sent, and list requests read them back; channel
     * flags are "y" or "n", and gender is "man", "woman" or null for no gender filter.
     */
    private val _schGender = MutableLiveData<String>()
    private val _schVoiceYn = MutableLiveData<String>()
    private val _schVideoYn = MutableLiveData<String>()
    private val _schChatYn = MutableLiveData<String>()
    private val _schFaceYn = MutableLiveData<String>()
    private val _schGroupYn = MutableLiveData<String>()
    private val _schSituation = MutableLiveData<String>()
    private val _schSymptom = MutableLiveData<String>()
    /**
     * Comma-separated coaching fields with all spaces removed, or null when none are chosen.
     */
    private val _schCoach = MutableLiveData<String>()
    /**
     * 1 or 2 when exactly one tier is chosen, null otherwise.
     */
    private val _schGrade = MutableLiveData<Int>()
    private val _schIsGreat = MutableLiveData<Boolean>()
    private val _etmsTimeFrom = MutableLiveData<Long>()
    private val _recommend = MutableLiveData<String>()
    /**
     * Null means the default recommendation order; "high_price" is the only value that makes the
     * request ascending.
     */
    private val _sortTypeEn = MutableLiveData<String>()
    private val _isAbleToRecommend = MutableLiveData<Boolean>()
    /**
     * Set to "1" by initializeFilter and to "2" by listTypeCoach.
     */
    private val _position = MutableLiveData<String>()
    private val _isShowSearchResult = MutableLiveData<Boolean>()
    private val _isRandom = MutableLiveData<Boolean>()
    /**
     * Next page to request; reset to 1 by initializeFilter, proListClear and listTypeCoach, and
     * incremented after each accepted response.
     */
    private val _page = MutableLiveData<Int>()
    /**
     * Cursor returned by the server with each page and sent back with the next request; null
     * starts from the beginning.
     */
    private val _seqGroupId = MutableLiveData<String>()
    private val _totalCnt = MutableLiveData<Int>()
    /**
     * Server refresh marker from the last page. When a later response carries a different value,
     * requestProList drops the list and starts again from page 1; while it is null no comparison
     * is made.
     */
    private val _refreshTimestamp = MutableLiveData<Long>()
    /**
     * Page size; initializeFilter sets 20, and every request sends it as a string.
     */
    private val _getCnt = MutableLiveData<Int>()
    private val _searchResultLayout = MutableLiveData<Boolean>()
    private val _searchFilterLayout = MutableLiveData<Boolean>()
    private val _sortCriteriaTv = MutableLiveData<String>()
    /**
     * Tracks only requestDirectCounsellingCounselorList, independent of _isLoading, which the list
     * and banner requests use.
     */
    private val _isInstantLoading = MutableLiveData(false)

    private val _directProList = MutableLiveData<List<DirectCounselor>>()

    // Current filter state
    private var _state = MutableLiveData(FindProFragment.FindProFilterState())

    /**
     * These read-only views stay private because only this class reads them back when it rebuilds
     * a request.
     */
    private val schCoach: LiveData<String> get() = _schCoach
    private val isShowSearchResult: LiveData<Boolean> get() = _isShowSearchResult
    private val isRandom: LiveData<Boolean> get() = _isRandom
    private val refreshTimestamp: LiveData<Long> get() = _refreshTimestamp

    /**
     * Exposes the repository's flow unchanged; nothing in this class writes it.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Keys are sortTypeEn values, and the null key covers the default order. For example,
     * "high_price" is sent with "asc", lowest price first, matching its low-price label.
     */
    val sortTypeTextResMap = mapOf(
        null to R.string.maca_sort_order_recommendation,
        "satisfaction" to R.string.maca_sort_order_high_rating,
        "high_price" to R.string.maca_sort_order_low_price,
        "counselling_session" to R.string.maca_sort_order_counselling_session,
    )

    val bannerList: LiveData<List<Banner>> get() = _bannerList
    val type: LiveData<Int> get() = _type
    val proList: LiveData<List<Counselor>> get() = _proList
    val groupList: LiveData<List<SaleTemplateGroupList>> get() = _groupList
    val clear: LiveData<Event<Unit>> get() = _clear
    val resetFilter: LiveData<Event<Unit>> get() = _resetFilter
    val openSortDialog: LiveData<Event<Unit>> get() = _openSortDialog
    val openFilterDialog: LiveData<Event<Int>> get() = _openFilterDialog
    val onFilterToggle: LiveData<Event<FindProFragment.FindProFilterState>> get() = _onFilterToggle
    val schGender: LiveData<String> get() = _schGender
    val schVoiceYn: LiveData<String> get() = _schVoiceYn
    val schVideoYn: LiveData<String> get() = _schVideoYn
    val schChatYn: LiveData<String> get() = _schChatYn
    val schFaceYn: LiveData<String> get() = _schFaceYn
    val schGroupYn: LiveData<String> get() = _schGroupYn
    val schSituation: LiveData<String> get() = _schSituation
    val schSymptom: LiveData<String> get() = _schSymptom
    val schGrade: LiveData<Int> get() = _schGrade
    val schIsGreat: LiveData<Boolean> get() = _schIsGreat
    val etmsTimeFrom: LiveData<Long> get() = _etmsTimeFrom
    val recommend: LiveData<String> get() = _recommend
    val sortTypeEn: LiveData<String> get() = _sortTypeEn
    val isAbleToRecommend: LiveData<Boolean> get() = _isAbleToRecommend
    val position: LiveData<String> get() = _position
    val page: LiveData<Int> get() = _page
    val seqGroupId: LiveData<String> get() = _seqGroupId
    val totalCnt: LiveData<Int> get() = _totalCnt
    val getCnt: LiveData<Int> get() = _getCnt
    val searchResultLayout: LiveData<Boolean> get() = _searchResultLayout
    val searchFilterLayout: LiveData<Boolean> get() = _searchFilterLayout
    val sortCriteriaTv: LiveData<String> get() = _sortCriteriaTv
    val isInstantLoading: LiveData<Boolean> get() = _isInstantLoading
    val directProList: LiveData<List<DirectCounselor>> get() = _directProList
    val state: LiveData<FindProFragment.FindProFilterState> get() = _state

    /**
     * Stores the new sort, recommend value and random flag, then reissues the list request with
     * the stored filter and the search result shown. Page and cursor are not reset here; they are
     * sent as currently stored.
     */
    fun requestSortProList(
        sortTypeEn: String?,
        recommend: String?,
        isRandom: Boolean,
    ) {
        _isShowSearchResult.value = true
        _sortTypeEn.value = sortTypeEn
        _recommend.value = recommend
        _isRandom.value = isRandom
        // Type "2" is fixed for every list request in this class. isDesc is false only for
        // "high_price", so "satisfaction" yields "desc".
        requestProList(
            "2",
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
     * Puts every filter, sort and paging value back to its default: all channels "y", no gender,
     * grade, coaching field or time limit, random order, page 1 and page size 20. It sends no
     * request itself; resetFilter issues one right after calling it.
     */
    fun initializeFilter() {
        _state.value = null
        _type.value = 1
        _position.value = "1"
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
        _sortCriteriaTv.value = AbstractAppCompatActivity.context.getString(R.string.maca_basic_sort)
        _searchResultLayout.value = false
        _page.value = 1
        _totalCnt.value = 0
        // Null, so the first response after a reset is accepted without the refresh comparison in
        // requestProList.
        _refreshTimestamp.value = null
        _getCnt.value = 20
        _proList.value = null
    }

    /**
     * 배너 조회 요청
     */
    fun requestBanners() {
        // Loading is cleared in all three callbacks: success, error response and failure.
        _isLoading.value = true
        repository.requestBanners(
            BannersRequest(
                app = 4,
                w = null,
                h = null,
                n = null,
                ex = null,
                exBan = null,
                type = 1202,
            ),
            { response ->
                val filteredList = response.bannerList?.filter { it.imageUrl != null } ?: emptyList()
                // Banners without an image URL are dropped, and a null banner list becomes an
                // empty list, so this field is never set to null.
                _bannerList.value = filteredList
                _isLoading.value = false
            },
            { response ->
                ErrorMessageHelper.postMessage(response, _msg)
                // On error and on failure the previous banner list is left untouched.
                _isLoading.value = false
            },
            { _isLoading.value = false },
        )
    }

    /**
     * Switches position to "2" and restarts paging from the first page with the stored filter and
     * sort. Clearing refreshTimestamp keeps the first response from being treated as a server
     * refresh.
     */
    fun listTypeCoach() {
        _position.value = "2"
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        requestProList(
            "2",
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

    // FindProFilterState 객체를 받아서 내부 파라미터 풀어서 실제 처리 함수로 전달
    fun getCoachFilterData(state: FindProFragment.FindProFilterState) {
        // 현재 상태 저장
        _state.value = state
        // 원본 함수 호출
        getCoachFilterData(
            selectedCoaches = state.selectedCoaches,
            female = state.female,
            male = state.male,
            chat = state.chat,
            voice = state.voice,
            video = state.video,
            face = state.face,
            group = state.group,
            tier1 = state.tier1,
            tier2 = state.tier2,
            bestCounselor = state.bestCounselor,
            etmsTimeFrom = state.etmsTimeFrom,
            sortTypeEn = state.sortTypeEn
        )
    }

    /**
     * Turns raw filter selections into request values and flags, then passes them to the private
     * requestCoachList. coachingArray gets one entry per active criterion, so its size shows
     * whether any filter is in use; filterArray and genderArray record channel and gender picks to
     * judge whether the filter narrows results.
     */
    fun getCoachFilterData(
        selectedCoaches: ArrayList<String>?,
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
        sortTypeEn: String?,
    ) {
        // Stored first because requestCoachList reads the sort back from _sortTypeEn.
        _sortTypeEn.value = sortTypeEn
        val coachingArray = ArrayList<String>()
        val filterArray = ArrayList<String>()
        val genderArray = ArrayList<String>()
        val counselorLvArray = ArrayList<String>()
        var isFilterSelected = false

        // schCoach
        var schCoach: String? = null
        if (!selectedCoaches.isNullOrEmpty()) {
            // Joins the selection with commas and strips the brackets and every space, including
            // spaces inside names. For example, ["career", "self esteem"] becomes "[career, self
            // esteem]" and then "career,selfesteem".
            schCoach = selectedCoaches.toTypedArray().contentToString()
                .replace("[", "").replace("]", "").replace(" ", "")
            coachingArray.addAll(selectedCoaches)
        }

        // Every channel defaults to "y" and changes only when all five flags are non-null and at
        // least one is true.
        var schChatYn = "y"
        var schVoiceYn = "y"
        var schVideoYn = "y"
        var schFaceYn = "y"
        var schGroupYn = "y"

        // The empty branches mean that a null flag or an all-false selection leaves every channel
        // at "y" and adds nothing to filterArray, so no channel filter is applied.
        if (chat == null || voice == null || video == null || face == null || group == null) {
        } else {
            if (!chat && !voice && !video && !face && !group) {
            } else {
                // For example, chat true with the rest false gives chat "y", voice, video, face
                // and group "n", and filterArray ["chat"].
                if (chat) {
                    schChatYn = "y"
                    filterArray.add("chat")
                } else {
                    schChatYn = "n"
                }

                if (voice) {
                    schVoiceYn = "y"
                    filterArray.add("voice")
                } else {
                    schVoiceYn = "n"
                }

                if (video) {
                    schVideoYn = "y"
                    filterArray.add("video")
                } else {
                    schVideoYn = "n"
                }

                if (face) {
                    schFaceYn = "y"
                    filterArray.add("face")
                } else {
                    schFaceYn = "n"
                }

                if (group) {
                    schGroupYn = "y"
                    filterArray.add("group")
                } else {
                    schGroupYn = "n"
                }

                // A full selection adds all five names here, even though every flag is then "y",
                // the same as the default.
                coachingArray.addAll(filterArray)
            }
        }

        // schGender
        var schGender: String? = null
        // A null flag or no gender picked leaves schGender null and genderArray empty. Picking
        // both genders also sends null but records two entries, which later makes
        // isAbleToRecommend false.
        if (male == null || female == null) {
        } else {
            if (male || female) {
                if (female && male) {
                    schGender = null

                    // To make a param with both genders
                    genderArray.add("man")
                    genderArray.add("woman")
                } else if (female) {
                    schGender = "woman"

                    // To make a param with female only here for request param
                    genderArray.add("woman")
                } else {
                    schGender = "man"

                    // To make a param with male only here for request param
                    genderArray.add("man")
                }

                coachingArray.addAll(genderArray)
            }
        }

        // Selecting both tiers or neither means no grade filter.
        var schGrade: Int? = null
        // For example, tier1 true and tier2 null give "Grade1" and grade 1, while tier1 and tier2
        // both true give no grade.
        if (tier1 == true && tier2 != true) {
            coachingArray.add("Grade1")
            schGrade = 1
        } else if (tier1 != true && tier2 == true) {
            coachingArray.add("Grade2")
            schGrade = 2
        }

        var schIsGreat: Boolean? = null
        // False and null both send null, so the request never asks for non-best counselors only.
        if (bestCounselor == true) {
            schIsGreat = true
            coachingArray.add("isGreat")
        }

        var schEtmsTime: Long? = null
        // Any non-null value, including 0, counts as an active filter.
        if (etmsTimeFrom != null) {
            schEtmsTime = etmsTimeFrom
            coachingArray.add("etmsTimeFrom")
        }

        // Check filter selection state
        var isChecked: String? = null
        // isChecked, which becomes the recommend string, is "true" only when at least one
        // criterion is active and no explicit sort is chosen; requestProList turns it into the
        // ableTorecommend field.
        if (coachingArray.size > 0) {
            isFilterSelected = true
            if (sortTypeEn == null) {
                isChecked = "true"
            }
        }

        /** 현재 필터 상태에 따라 (초기 필터 상태인지, 필터가 사용되고 있는지 판단) */
        val isAbleToRecommend =
            try {
                // True when some criterion is active and neither all five channels nor both
                // genders are picked. For example, chat alone gives sizes 1, 0, 0, 1 and true,
                // while all channels plus both genders give false.
                filterArray.size < 5 && genderArray.size < 2 && counselorLvArray.size < 3 && coachingArray.size > 0
            } catch (e: NullPointerException) {
                false
            }
        // True when neither a sort nor any filter is chosen; it is passed on as the random flag.
        val isSortEmptyAndFilterEmpty = sortTypeEn == null && coachingArray.size == 0

        // The arrays are cleared only after every value derived from them has been computed, so
        // clearing them does not change the request.
        coachingArray.clear()
        genderArray.clear()
        counselorLvArray.clear()
        filterArray.clear()
        // Arguments bind by position: isChecked fills recommendString, isFilterSelected fills
        // isAbleToRecommend, the computed isAbleToRecommend fills isShowSearchResult, and
        // isSortEmptyAndFilterEmpty fills isRandom. Page and cursor are passed as currently
        // stored.
        requestCoachList(
            schCoach,
            schGender,
            schChatYn,
            schFaceYn,
            schVoiceYn,
            schVideoYn,
            schGroupYn,
            schGrade,
            schIsGreat,
            schEtmsTime,
            isChecked,
            isFilterSelected,
            isAbleToRecommend,
            isSortEmptyAndFilterEmpty,
            page.value,
            seqGroupId.value,
            getCnt.value.toString()
        )
    }

    /**
     * Requests the next page with the stored filter, sort, page and cursor and changes nothing
     * beforehand; the previous successful response has already advanced the page.
     */
    fun requestCoachList() {
        requestProList(
            "2",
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
     * 상담사 리스트 지우기
     */
    fun proListClear() {
        // Resets paging only. _proList keeps its value, and the clear event tells observers to
        // empty their list.
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _clear.emit()
    }

    /**
     * 바로상담 가능 상담사 얻기
     */
    fun requestDirectCounsellingCounselorList() {
        // On error the message goes to _msg; on both error and failure the list becomes null
        // instead of keeping older entries.
        _isInstantLoading.value = true
        repository.requestDirectCounsellingCounselorList(
            DirectCounsellingCounselorListRequest(
                2, null, null
            ),
            { response ->
                _directProList.value = response.directCounselorList
                _isInstantLoading.value = false
            },
            { error ->
                _msg.value = error.message
                _isInstantLoading.value = false
                _directProList.value = null
            },
            { failure ->
                _isInstantLoading.value = false
                _directProList.value = null
            },
        )
    }

    // 정렬 다이얼로그를 열도록 이벤트 전달
    fun dispatchOpenSortDialog() {
        _openSortDialog.emit()
    }

    // 필터 다이얼로그를 열도록 이벤트 전달
    fun dispatchOpenFilterDialog(index: Int) {
        // The index is passed unchanged as the event payload.
        _openFilterDialog.emit(index)
    }

    // 현재 상태를 읽어 bestCounselor 토글한 새 상태 생성 후 이벤트로 전달
    fun toggleGreatCounselor() {
        // With no stored state, starts from FindProFilterState(0). A null bestCounselor counts as
        // false, so the first toggle sets it to true. The toggled copy goes out only as an event,
        // and _state is not changed here.
        val current = state.value ?: FindProFragment.FindProFilterState(0)
        val toggled = current.copy(bestCounselor = !(current.bestCounselor ?: false))
        _onFilterToggle.emit(toggled)
    }

    // 화면 필터 초기화(뷰모델 기본값 리셋 + 리스트 클리어 및 코치 리스트 새로 요청)
    fun resetFilter() {
        // 필터 값 초기화
        _state.value = null
        // initializeFilter has to come before listTypeCoach so the new request uses the defaults;
        // listTypeCoach then moves position from "1" to "2".
        initializeFilter()
        // Clear current list and refresh
        proListClear()
        listTypeCoach()

        // Notify observers so the UI can sync
        _resetFilter.emit()
    }

    /**
     * When a state exists it is changed in place and set again, which still notifies observers,
     * because setting a LiveData value dispatches even for the same object. Otherwise a new state
     * is created with 1 as its first argument.
     */
    fun setSortTypeState(sortTypeEn: String?) {
        if (_state.value != null) {
            _state.value = _state.value?.apply { this.sortTypeEn = sortTypeEn }
        } else {
            _state.value = FindProFragment.FindProFilterState(1, sortTypeEn = sortTypeEn)
        }
    }

    /**
     * Sort values missing from the map fall back to the recommendation label, the same as null.
     */
    fun getSortTypeTextRes(sortTypeEn: String?): Int =
        sortTypeTextResMap[sortTypeEn] ?: R.string.maca_sort_order_recommendation

    /**
     * @param recommend 추천 기능 사용 여부
     * @param isShowSearchResult 상담사 리스트 화면으로 전환(여기서는 서치 필터 레이아웃 없애기 용도)
     * @param page 페이지 번호
     * @param seqGroupId 그룹 아이디
     * @param isDesc 정렬기준 (내림차순은 true, 오름차순은 false)
     */
    private fun requestProList(
        type: String?,
        sortingName: String?,
        schGender: String?, // 상담사 성별 검색
        schVoiceYn: String?, // 음성 가능 상담사 검색
        schVideoYn: String?, // 영상가능 상담사 검색
        schChatYn: String?, // 채팅 가능 상담사 검색
        schFaceYn: String?, // 대면 가능 상담사 검색
        schGroupYn: String?,// 그룹 가능 상담사 검색
        schSituation: String?,
        schSymptoms: String?,
        schCoachingField: String?, // 코칭 영역 검색
        schGrade: Int?, // 상담사 등급(1, 2) 검색
        schIsGreat: Boolean?, // 베스트 상담사 검색
        etmsTimeFrom: Long?, // 검색기준 타임스탬프
        recommend: String?, // 상담사 추천 서치
        isShowSearchResult: Boolean?, // 상담사 리스트 화면 전환
        random: Boolean?, // 서버 내부 랜덤 기준 여부(response 랜덤)
        page: Int?, // 페이지
        seqGroupId: String?, // 그룹 아이디
        getCnt: String?, // 한 번에 패치할 개수
        isDesc: Boolean, // 정렬기준 (내림차순은 true, 오름차순은 false)
    ) {
        // Random ordering is requested with the text "random"; otherwise an empty string is sent.
        val randomType = if (random == true) "random" else ""

        // 현재 로딩중, 안보여주기, 화면 전환
        _isLoading.value = true
        // Shows the filter layout and hides the results until a response arrives; a successful
        // response then sets the result layout from isShowSearchResult.
        _searchFilterLayout.value = true
        _searchResultLayout.value = false

        // Only the exact text "true" enables recommendation; anything else sends null rather than
        // false.
        val ableTorecommend = if (recommend == "true") true else null

        val updown = if (isDesc) "desc" else "asc"

        repository.findProList(
            V2CounselorsRequest(
                type,
                ableTorecommend,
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
                randomType, // 서버 내부 랜덤(response 랜덤)
                sortingName,
                updown,
                page,
                seqGroupId,
                getCnt,
                null,
                null,
                schGrade,
                null,
                schIsGreat,
                etmsTimeFrom,
            ), { response ->
                if (refreshTimestamp.value != null && refreshTimestamp.value != response.refreshTimestamp) {
                    // 갱신된 경우: 현재 리스트 초기화 후 현재 요청의 상태로 재요청
                    proListClear()
                    // The new marker is stored before the retry, so the retry's response passes
                    // the comparison unless the server changes the marker again. proListClear has
                    // just reset the page to 1 and the cursor to null, and the retry sends those
                    // values.
                    _refreshTimestamp.value = response.refreshTimestamp
                    // start a fresh cycle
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
                        this.page.value,
                        this.seqGroupId.value,
                        getCnt,
                        isDesc
                    )
                } else {
                    // Advance to the next page and store the response
                    _page.value = _page.value?.plus(1)
                    // Together with the page increment above, this keeps the cursor and marker for
                    // the next call. For example, after page 1 succeeds the page becomes 2.
                    _seqGroupId.value = response.seqGroupId.toString()
                    _totalCnt.value = response.totalCnt
                    _refreshTimestamp.value = response.refreshTimestamp

                    // A null counselor list leaves _proList unchanged.
                    if (response.counselorList != null) {
                        _proList.value = response.counselorList as ArrayList<Counselor>
                    }
                    _searchResultLayout.value = isShowSearchResult
                }
                _isLoading.value = false
            },
            { errorMessage ->
                if (errorMessage.message != null) {
                    // A message is posted only when present. Paging state stays as it was, so the
                    // same page is requested next time.
                    _msg.value = errorMessage.message
                }
                _isLoading.value = false
            },
            { _isLoading.value = false },
        )
    }

    /**
     * Stores every filter value in its LiveData and then rebuilds the request from those fields,
     * so later calls such as requestCoachList() and listTypeCoach resend the same filter.
     * Situation and symptom are always cleared here.
     */
    private fun requestCoachList(
        schCoach: String?,
        schGender: String?,
        schChatYn: String?,
        schFaceYn: String?,
        schVoiceYn: String?,
        schVideoYn: String?,
        schGroupYn: String?,
        schGrade: Int?,
        schIsGreat: Boolean?,
        etmsTimeFrom: Long?,
        recommendString: String?,
        isAbleToRecommend: Boolean,
        isShowSearchResult: Boolean,
        isRandom: Boolean,
        page: Int?,
        seqGroupId: String?,
        getCnt: String?,
    ) {
        _schCoach.value = schCoach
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
        _schSituation.value = null
        _schSymptom.value = null
        _isAbleToRecommend.value = isAbleToRecommend
        _isRandom.value = isRandom
        _isShowSearchResult.value = isShowSearchResult

        // A null page keeps the stored page, while the cursor is overwritten even with null.
        if (page != null) {
            _page.value = page
        }
        _seqGroupId.value = seqGroupId

        // The sort comes from _sortTypeEn, which getCoachFilterData set before calling this
        // method.
        requestProList(
            "2",
            sortTypeEn.value,
            this.schGender.value,
            this.schVoiceYn.value,
            this.schVideoYn.value,
            this.schChatYn.value,
            this.schFaceYn.value,
            this.schGroupYn.value,
            this.schSituation.value,
            this.schSymptom.value,
            this.schCoach.value,
            this.schGrade.value,
            this.schIsGreat.value,
            this.etmsTimeFrom.value,
            this.recommend.value,
            this.isShowSearchResult.value,
            this.isRandom.value,
            this.page.value,
            this.seqGroupId.value,
            this.getCnt.value.toString(),
            sortTypeEn.value != "high_price"
        )
    }
}
