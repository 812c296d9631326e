/*
 * Holds the state behind a counselor search screen and runs its counselor list, banner and
 * instant-counselling requests through FindProAllRepository. Filter choices arrive as a
 * FindProFilterState and become server y/n flags and comma-joined strings. They are stored in
 * LiveData fields and read back to build a single V2CounselorsRequest. Paging lives in page,
 * seqGroupId and refreshTimestamp: each successful load moves page forward, and a changed
 * refreshTimestamp clears paging and reloads from page 1. initializeFilter sets the defaults the
 * request methods read, such as getCnt 20, page 1 and every channel flag "y". Dialog, clear and
 * reset actions go out as Event values.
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
import java.util.Arrays
import kotlinx.coroutines.flow.StateFlow

/**
 * Both repositories have default instances, so the view model can be built with no arguments. The
 * list, banner and instant requests all report back through onSuccess, notSuccess and onFailure
 * callbacks, and every path turns its loading flag off again.
 */
internal class FindCounselorViewModel(
    private val repository: FindProAllRepository = FindProAllRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list rather than null, so observers see "no banners" before the first
     * response arrives.
     */
    private val _bannerList = MutableLiveData<List<Banner>?>(ArrayList())
    private val _sortTypeEn = MutableLiveData<String?>()
    private val _type = MutableLiveData<Int?>()
    private val _proList = MutableLiveData<List<Counselor>?>()
    private val _groupList = MutableLiveData<List<SaleTemplateGroupList>?>()
    private val _clear = MutableLiveData<Event<Unit>>()
    private val _resetFilter = MutableLiveData<Event<Unit>>()
    private val _openSortDialog = MutableLiveData<Event<Unit>>()
    private val _openFilterDialog = MutableLiveData<Event<Int>>()
    private val _onFilterToggle = MutableLiveData<Event<FindProFragment.FindProFilterState>>()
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
    /**
     * Holds the chosen time filter. When it is set, it also counts as an active filter in
     * getCounselorFilterData.
     */
    private val _etmsTimeFrom = MutableLiveData<Long?>()
    private val _recommend = MutableLiveData<String?>()
    /**
     * True when at least one filter was chosen in the last filter pass. The field is set only by
     * initializeFilter and requestCounselorList.
     */
    private val _isAbleToRecommend = MutableLiveData<Boolean>()
    private val _position = MutableLiveData<String>()
    private val _isShowSearchResult = MutableLiveData<Boolean?>()
    private val _isRandom = MutableLiveData<Boolean?>()
    /**
     * Holds the page the next request will load, not the page already shown. A successful load
     * moves it on by one.
     */
    private val _page = MutableLiveData<Int?>()
    private val _seqGroupId = MutableLiveData<String?>()
    private val _totalCnt = MutableLiveData<Int?>()
    /**
     * Holds the server's refreshTimestamp from the last page. It stays null until the first
     * response after a reset, and while it is null the restart check in requestProList is skipped.
     */
    private val _refreshTimestamp = MutableLiveData<Long?>()
    /**
     * Page size sent as the request's n. It is converted with toString, so it must be set
     * (initializeFilter uses 20) before any list request.
     */
    private val _getCnt = MutableLiveData<Int?>()
    private val _searchResultLayout = MutableLiveData<Boolean?>()
    private val _searchFilterLayout = MutableLiveData<Boolean?>()
    private val _sortCriteriaTv = MutableLiveData<String?>()
    /**
     * Kept apart from the shared _isLoading so the instant-counselling request can show its own
     * progress while a list request is running.
     */
    private val _isInstantLoading = MutableLiveData(false)
    private val _directProList = MutableLiveData<List<DirectCounselor>?>()
    /**
     * Starts as a default FindProFilterState. initializeFilter, resetFilter and setSortTypeState
     * replace it, and getCounselorFilterData stores the state it was given.
     */
    private var _state = MutableLiveData<FindProFragment.FindProFilterState?>(FindProFragment.FindProFilterState())

    /**
     * Exposes the repository's StateFlow directly, so this view model holds no copy of its own.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    val bannerList: LiveData<List<Banner>?> get() = _bannerList
    val type: LiveData<Int?> get() = _type
    val proList: LiveData<List<Counselor>?> get() = _proList
    val groupList: LiveData<List<SaleTemplateGroupList>?> get() = _groupList
    val clear: LiveData<Event<Unit>> get() = _clear
    val resetFilter: LiveData<Event<Unit>> get() = _resetFilter
    val openSortDialog: LiveData<Event<Unit>> get() = _openSortDialog
    val openFilterDialog: LiveData<Event<Int>> get() = _openFilterDialog
    val onFilterToggle: LiveData<Event<FindProFragment.FindProFilterState>> get() = _onFilterToggle
    val schGender: LiveData<String?> get() = _schGender
    /**
     * Kept private. requestCounselorList always sets the coaching value to null, so list requests
     * never send a coaching field from this screen.
     */
    private val schCoach: LiveData<String?> get() = _schCoach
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
    val isAbleToRecommend: LiveData<Boolean> get() = _isAbleToRecommend
    val position: LiveData<String> get() = _position
    private val isShowSearchResult: LiveData<Boolean?> get() = _isShowSearchResult
    private val isRandom: LiveData<Boolean?> get() = _isRandom
    val page: LiveData<Int?> get() = _page
    val seqGroupId: LiveData<String?> get() = _seqGroupId
    val totalCnt: LiveData<Int?> get() = _totalCnt
    private val refreshTimestamp: LiveData<Long?> get() = _refreshTimestamp
    val getCnt: LiveData<Int?> get() = _getCnt
    val searchResultLayout: LiveData<Boolean?> get() = _searchResultLayout
    val searchFilterLayout: LiveData<Boolean?> get() = _searchFilterLayout
    val sortTypeEn: LiveData<String?> get() = _sortTypeEn
    val sortCriteriaTv: LiveData<String?> get() = _sortCriteriaTv
    val isInstantLoading: LiveData<Boolean> get() = _isInstantLoading
    val directProList: LiveData<List<DirectCounselor>?> get() = _directProList
    val state: LiveData<FindProFragment.FindProFilterState?> get() = _state

    /**
     * Changes only the sort and keeps every stored filter. The request reuses the current page and
     * seqGroupId, so callers wanting the first page must reset paging first. Example: "high_price"
     * gives isDesc false, which means ascending order.
     */
    fun requestSortProList(sortTypeEn: String?, recommend: String?, isRandom: Boolean) {
        _sortTypeEn.value = sortTypeEn
        _recommend.value = recommend
        _isRandom.value = isRandom
        val type = "1"
        requestProList(
            type,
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
            sortTypeEn != "high_price",
        )
    }

    /**
     * Puts every filter back to "no restriction": all five channel flags "y", no gender, grade,
     * situation or symptom, and random order with no sort. Paging returns to page 1 with 20 items
     * per page. It also nulls the shown list, but it sends no request.
     */
    fun initializeFilter() {
        _state.value = null
        _type.value = 0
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
        // The default sort label is read from string resources through the activity's shared
        // context, so that context must already exist when this runs.
        _sortCriteriaTv.value = AbstractAppCompatActivity.context.getString(R.string.maca_basic_sort)
        _searchResultLayout.value = false
        _page.value = 1
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _getCnt.value = 20
        _proList.value = null
    }

    /**
     * Banner results replace the list wholesale. A null banner list from the server becomes an
     * empty list, and any banner without an imageUrl is dropped. The request's numeric app and
     * type values are sent as given.
     */
    fun requestBanners() {
        _isLoading.value = true
        repository.requestBanners(
            request = BannersRequest(
                app = 4,
                w = null,
                h = null,
                n = null,
                ex = null,
                exBan = null,
                type = 1201,
            ),
            onSuccess = { response ->
                _bannerList.value = response.bannerList?.filter { it.imageUrl != null } ?: emptyList()
                _isLoading.value = false
            },
            notSuccess = { handleResponse ->
                ErrorMessageHelper.postMessage(handleResponse, this._msg)
                _isLoading.value = false
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Restarts the list at page 1 with the stored filters and sort. Unlike proListClear, it does
     * not emit a clear event. Nulling refreshTimestamp stops the restart check in requestProList
     * from firing on this first page.
     */
    fun listTypeCounselor() {
        _position.value = "1"
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        val type = "1"
        requestProList(
            type,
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
            sortTypeEn.value != "high_price",
        )
    }

    /**
     * Remembers the whole filter state, then passes its fields on to the private overload. That
     * overload turns them into request values and ends in requestCounselorList.
     */
    fun getCounselorFilterData(state: FindProFragment.FindProFilterState) {
        _state.value = state
        getCounselorFilterData(
            state.selectedSituations,
            state.selectedSymptoms,
            state.female,
            state.male,
            state.chat,
            state.voice,
            state.video,
            state.face,
            state.group,
            state.tier1,
            state.tier2,
            state.bestCounselor,
            state.etmsTimeFrom,
            state.sortTypeEn
        )
    }

    /**
     * Loads the next page with whatever filters, sort and paging are stored right now. Because
     * page already points past the last loaded page, repeated calls walk forward through the list.
     */
    fun requestCounselorList() {
        requestProList(
            "1",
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
            sortTypeEn.value != "high_price",
        )
    }

    /**
     * Writes each filter into its LiveData field and then rebuilds the request from those fields,
     * so later paging calls repeat the same filters. Sort is not touched here; it comes from the
     * value stored earlier.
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
        getCnt: String?,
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
        // The coaching field is always cleared, whatever filter pass led here.
        _schCoach.value = null

        // A null page keeps the current page. seqGroupId, by contrast, is always overwritten, even
        // with null.
        if (page != null) {
            _page.value = page
        }

        _seqGroupId.value = seqGroupId

        val type = "1"
        requestProList(
            type,
            this.sortTypeEn.value,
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
            this.sortTypeEn.value != "high_price",
        )
    }

    /**
     * Builds and sends the V2CounselorsRequest. Random order is sent as schOrder "random", and
     * anything else sends an empty string. isDesc becomes sortingValue "desc" or "asc". Before the
     * response comes back, the filter layout is shown and the result layout hidden; the result
     * layout appears only on success.
     */
    private fun requestProList(
        type: String, sortingName: String?, schGender: String?, schVoiceYn: String?, schVideoYn: String?, schChatYn: String?,
        schFaceYn: String?, schGroupYn: String?, schSituation: String?, schSymptoms: String?, schCoachingField: String?,
        schGrade: Int?, schIsGreat: Boolean?, etmsTimeFrom: Long?, recommend: String?, isShowSearchResult: Boolean?,
        random: Boolean?, page: Int?, seqGroupId: String?, getCnt: String?, isDesc: Boolean
    ) {
        val randomString = if (random == true) "random" else ""
        _isLoading.value = true
        _searchFilterLayout.value = true
        _searchResultLayout.value = false

        // Uses Kotlin's null-safe equals, so a null recommend gives false. showRecommend is then
        // either true or null, never false. Example: "true" gives true, while "false" or null give
        // null.
        val recommendBool = if (recommend.equals("true")) true else null

        val sort = if (isDesc) "desc" else "asc"

        repository.findProList(
            request = V2CounselorsRequest(
                counselorType = type,
                showRecommend = recommendBool,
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
                schProYn = null,
                schOrder = randomString,
                sortingName = sortingName,
                sortingValue = sort,
                page = page,
                seqGroupId = seqGroupId,
                n = getCnt,
                couponId = null,
                search = null,
                schGrade = schGrade,
                schIsMonthlyExpert = null,
                schIsGreat = schIsGreat,
                etmsTimeFrom = etmsTimeFrom
            ),
            onSuccess = { response ->
                // The server list changed since the last page: start over from the first page.
                if (refreshTimestamp.value != null && refreshTimestamp.value != response.refreshTimestamp) {
                    // A changed refreshTimestamp means earlier pages no longer match the server
                    // list, so paging restarts instead of appending to a stale order. proListClear
                    // sets page back to 1 and seqGroupId to null, and the retry passes those
                    // reset values.
                    proListClear()
                    // The new timestamp is stored before the retry. The retried page therefore
                    // matches unless the server list changes again, in which case the restart
                    // repeats.
                    _refreshTimestamp.value = response.refreshTimestamp
                    requestProList(
                        type, sortingName, schGender, schVoiceYn, schVideoYn,
                        schChatYn, schFaceYn, schGroupYn, schSituation, schSymptoms,
                        schCoachingField, schGrade, schIsGreat, etmsTimeFrom,
                        recommend, isShowSearchResult, random, _page.value, _seqGroupId.value, getCnt, isDesc
                    )
                } else {
                    // Example: after page 1 loads, page becomes 2, so the next
                    // requestCounselorList fetches page 2. A null page stays null.
                    val currentPage = _page.value
                    _page.value = currentPage?.plus(1)
                    // seqGroupId and totalCnt come from the latest response, and seqGroupId is
                    // sent back with the next page request.
                    _seqGroupId.value = response.seqGroupId.toString()
                    _totalCnt.value = response.totalCnt
                    _refreshTimestamp.value = response.refreshTimestamp

                    // A null counselorList keeps the earlier value of proList. Otherwise the
                    // published list holds only this response's items.
                    response.counselorList?.let {
                        _proList.value = it as ArrayList<Counselor>
                    }
                    _searchResultLayout.value = isShowSearchResult
                }
                _isLoading.value = false
            },
            notSuccess = { handleResponse ->
                if (handleResponse.message != null)  ErrorMessageHelper.postMessage(handleResponse, this._msg)

                _isLoading.value = false
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Maps a sortTypeEn value to its label resource, with null meaning the default order.
     * "high_price" maps to the low-price label, which matches the ascending order that
     * requestProList uses for that key.
     */
    val sortTypeTextResMap = mapOf(
        null to R.string.maca_sort_order_recommendation,
        "satisfaction" to R.string.maca_sort_order_high_rating,
        "high_price" to R.string.maca_sort_order_low_price,
        "counselling_session" to R.string.maca_sort_order_counselling_session
    )
    /**
     * Turns the raw filter toggles into request values and collects a list of active filter names.
     * That list decides recommend, isShowSearchResult and random order, and nothing else. The
     * current page and seqGroupId are passed through unchanged.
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
        _sortTypeEn.value = sortTypeEn
        val list = ArrayList<String>()
        val otherlist = ArrayList<String>()
        val genderList = ArrayList<String>()
        val typeList = ArrayList<String>()

        var recommend = false
        var recommendString: String? = null
        var schSituation: String? = null
        var schSymptom: String? = null
        var chatYn: String
        var faceYn: String
        var voiceYn: String
        var videoYn: String
        var groupYn: String
        var schGender: String? = null
        var schGrade: Int? = null
        var schIsGreat: Boolean? = null
        var isShowSearchResult = false
        var isSort = true


        if (!selectedSituations.isNullOrEmpty()) {
            // Example: ["A", "B"] becomes "[A, B]" through Arrays.toString, then "A,B" once
            // brackets and spaces are removed.
            schSituation = Arrays.toString(selectedSituations.toTypedArray()).replace("[", "")
                .replace("]", "").replace(" ", "")
            list.addAll(selectedSituations)
        }
        if (!selectedSymptoms.isNullOrEmpty()) {
            schSymptom = Arrays.toString(selectedSymptoms.toTypedArray()).replace("[", "")
                .replace("]", "").replace(" ", "")
            list.addAll(selectedSymptoms)
        }

        // If any channel value is null, or all five are false, every flag is "y" and nothing
        // counts as a filter. Otherwise each channel is "y" or "n". Example: only chat true gives
        // chat "y" and the other four "n".
        if (chat != null && voice != null && video != null && face != null && group != null) {
            if (!chat && !voice && !video && !face && !group) {
                chatYn = "y"
                faceYn = "y"
                voiceYn = "y"
                videoYn = "y"
                groupYn = "y"
            } else {
                if (chat) {
                    chatYn = "y"
                    typeList.add("chat")
                } else {
                    chatYn = "n"
                }
                if (voice) {
                    voiceYn = "y"
                    typeList.add("voice")
                } else {
                    voiceYn = "n"
                }
                if (video) {
                    videoYn = "y"
                    typeList.add("video")
                } else {
                    videoYn = "n"
                }
                if (face) {
                    faceYn = "y"
                    typeList.add("face")
                } else {
                    faceYn = "n"
                }
                if (group) {
                    groupYn = "y"
                    typeList.add("group")
                } else {
                    groupYn = "n"
                }
                list.addAll(typeList)
            }
        } else {
            chatYn = "y"
            faceYn = "y"
            voiceYn = "y"
            videoYn = "y"
            groupYn = "y"
        }

        // Neither gender or both genders leave schGender null, so no gender restriction is sent.
        // Choosing both still adds two names to the active list, which affects recommend and
        // isShowSearchResult.
        if (male != null && female != null) {
            if (!male && !female) {
                schGender = null
            } else if (female && male) {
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
            list.addAll(genderList)
        }

        // A grade is sent only when exactly one tier is chosen. Both tiers or neither send no
        // grade.
        if (tier1 == true && tier2 != true) {
            schGrade = 1
            list.add("Grade1")
        } else if (tier1 != true && tier2 == true) {
            schGrade = 2
            list.add("Grade2")
        }

        if (bestCounselor == true) {
            schIsGreat = true
            list.add("isGreat")
        }

        if (etmsTimeFrom != null) {
            list.add("etmsTimeFrom")
        }

        // Any active filter turns recommend on. recommendString "true" is set only when no
        // explicit sort was chosen, so the server is not asked for recommendations when the user
        // has picked a sort.
        if (list.size > 0) {
            recommend = true
            if (sortTypeEn == null) {
                recommendString = "true"
            }
        }

        // Search results are shown only when some filter is active and the filter is not
        // effectively "everything": all five channels or both genders selected suppress it.
        // Example: female only gives ["woman"], so the results are shown.
        if (typeList.size < 5 && genderList.size < 2 && otherlist.size < 3) {
            try {
                if (list.size > 0) {
                    isShowSearchResult = true
                }
            } catch (npe: NullPointerException) {
            }
        }

        // Random order stays on only when no sort and no filter is set. The value is passed as
        // requestCounselorList's isRandom.
        if (sortTypeEn != null || list.size > 0) {
            isSort = false
        }
        typeList.clear()
        genderList.clear()
        otherlist.clear()
        list.clear()
        requestCounselorList(
            schSituation,
            schSymptom,
            schGender,
            chatYn,
            faceYn,
            voiceYn,
            videoYn,
            groupYn,
            schGrade,
            schIsGreat,
            etmsTimeFrom,
            recommendString,
            recommend,
            isShowSearchResult,
            isSort,
            page.value,
            seqGroupId.value,
            getCnt.value.toString()
        )
    }

    /**
     * Resets paging so the next list request starts at page 1 with no seqGroupId. It also emits a
     * clear event; filters and the shown list stay as they are.
     */
    fun proListClear() {
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _clear.emit()
    }

    /**
     * Asks for the instant-counselling list with no page or limit. A non-success response copies
     * its message straight into _msg, and both failure paths null the list so stale counselors are
     * not kept.
     */
    fun requestDirectCounsellingCounselorList() {
        _isInstantLoading.value = true
        val request = DirectCounsellingCounselorListRequest(
            saleTemplateFlagType = 1,
            page = null,
            limit = null
        )

        repository.requestDirectCounsellingCounselorList(
            request = request,
            onSuccess = { response ->
                _directProList.value = response.directCounselorList
                _isInstantLoading.value = false
            },
            notSuccess = { response ->
                _msg.value = response.message
                _isInstantLoading.value = false
                _directProList.value = null
            },
            onFailure = { error ->
                _isInstantLoading.value = false
                _directProList.value = null
            },
        )
    }

    /**
     * Dialog requests are sent as events, not stored state. The filter dialog index is passed
     * through unchanged.
     */
    fun dispatchOpenSortDialog() = _openSortDialog.emit()
    fun dispatchOpenFilterDialog(index: Int) = _openFilterDialog.emit(index)

    /**
     * Flips bestCounselor on a copy of the current state, with a null flag counting as false. The
     * copy is only emitted through onFilterToggle; _state itself stays unchanged.
     */
    fun toggleGreatCounselor() {
        val currentState = state.value ?: FindProFragment.FindProFilterState(0)
        val newState = currentState.copy(
            bestCounselor = !(currentState.bestCounselor ?: false)
        )

        _onFilterToggle.emit(newState)
    }

    /**
     * Order matters: initializeFilter restores the defaults, proListClear resets paging and emits
     * clear, and listTypeCounselor then requests page 1 with those defaults. Only after that is
     * resetFilter emitted.
     */
    fun resetFilter() {
        _state.value = null
        initializeFilter()
        proListClear()
        listTypeCounselor()
        _resetFilter.emit()
    }

    /**
     * Changes the existing state object in place and assigns it again so observers are notified.
     * With no state yet, it creates one that holds just the sort.
     */
    fun setSortTypeState(sortTypeEn: String?) {
        val stateValue = _state.value

        if (stateValue != null) {
            stateValue.sortTypeEn = sortTypeEn
            _state.value = stateValue
        } else {
            _state.value = FindProFragment.FindProFilterState(0, sortTypeEn = sortTypeEn)
        }
    }

    /**
     * Any key missing from the map, not only null, falls back to the recommendation label.
     */
    fun getSortTypeTextRes(sortTypeEn: String?): Int {
        return sortTypeTextResMap[sortTypeEn] ?: R.string.maca_sort_order_recommendation
    }

}
