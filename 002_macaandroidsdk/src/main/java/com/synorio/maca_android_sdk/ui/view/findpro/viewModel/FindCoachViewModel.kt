/*
 * Holds the coach search screen's filter, sort and paging state as LiveData and loads banners, a
 * paged coach list and a direct-counselling counselor list through FindProAllRepository. Filter
 * dialog choices go from getCoachFilterData(state) to the field-based getCoachFilterData, which
 * turns them into request flags. requestCoachList stores those flags in the LiveData fields, and
 * requestProList builds the V2CounselorsRequest. listTypeCoach and requestSortProList reuse the
 * stored flags, so both depend on earlier filter or initializeFilter calls. page, seqGroupId,
 * totalCnt and refreshTimestamp are shared paging state. A successful response advances them, and
 * proListClear resets them.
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
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHandler
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import java.util.Arrays

import kotlinx.coroutines.flow.StateFlow

/**
 * eapViewControlRepository defaults to the EapViewControlRepository object, so callers only have
 * to supply the find-pro repository.
 */
internal class FindCoachViewModel(
    private val repository: FindProAllRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Forwards the repository's StateFlow, so collectors see its updates directly and this class
     * keeps no copy of its own.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs> = eapViewControlRepository.viewControl

    /**
     * Starts as an empty list instead of null, so observers get a non-null value before the first
     * banner response arrives.
     */
    private val _bannerList: MutableLiveData<List<Banner>?> = MutableLiveData(ArrayList())
    val bannerList: LiveData<List<Banner>?> get() = _bannerList

    private val _type: MutableLiveData<Int?> = MutableLiveData()
    val type: LiveData<Int?> get() = _type

    private val _proList: MutableLiveData<List<Counselor>?> = MutableLiveData()
    val proList: LiveData<List<Counselor>?> get() = _proList

    private val _groupList: MutableLiveData<List<SaleTemplateGroupList>?> = MutableLiveData()
    val groupList: LiveData<List<SaleTemplateGroupList>?> get() = _groupList

    private val _clear: MutableLiveData<Event<Unit>> = MutableLiveData()
    val clear: LiveData<Event<Unit>> get() = _clear

    private val _resetFilter: MutableLiveData<Event<Unit>> = MutableLiveData()
    val resetFilter: LiveData<Event<Unit>> get() = _resetFilter

    private val _openSortDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openSortDialog: LiveData<Event<Unit>> get() = _openSortDialog

    private val _openFilterDialog: MutableLiveData<Event<Int>> = MutableLiveData()
    val openFilterDialog: LiveData<Event<Int>> get() = _openFilterDialog

    private val _onFilterToggle: MutableLiveData<Event<FindProFilterState>> = MutableLiveData()
    val onFilterToggle: LiveData<Event<FindProFilterState>> get() = _onFilterToggle


    /**
     * Channel flags hold "y" or "n"; getCoachFilterData leaves all five at "y" when no channel is
     * chosen. Gender is null when it is not restricted, otherwise "man" or "woman".
     */
    private val _schGender = MutableLiveData<String?>()
    val schGender: LiveData<String?> get() = _schGender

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
     * Holds the chosen coach ids joined with commas, without brackets or spaces, or null when none
     * are chosen.
     */
    private val _schCoach = MutableLiveData<String?>()
    private val schCoach: LiveData<String?> get() = _schCoach

    private val _schGrade = MutableLiveData<Int?>()
    val schGrade: LiveData<Int?> get() = _schGrade

    private val _schIsGreat = MutableLiveData<Boolean?>()
    val schIsGreat: LiveData<Boolean?> get() = _schIsGreat

    private val _etmsTimeFrom = MutableLiveData<Long?>()
    val etmsTimeFrom: LiveData<Long?> get() = _etmsTimeFrom

    private val _recommend: MutableLiveData<String?> = MutableLiveData()
    val recommend: LiveData<String?> get() = _recommend

    private val _sortTypeEn: MutableLiveData<String?> = MutableLiveData()
    val sortTypeEn: LiveData<String?> get() = _sortTypeEn

    private val _isAbleToRecommend: MutableLiveData<Boolean?> = MutableLiveData()
    val isAbleToRecommend: LiveData<Boolean?> get() = _isAbleToRecommend

    private val _position: MutableLiveData<String?> = MutableLiveData()
    val position: LiveData<String?> get() = _position

    private val _isShowSearchResult: MutableLiveData<Boolean?> = MutableLiveData()
    private val isShowSearchResult: LiveData<Boolean?> get() = _isShowSearchResult

    private val _isRandom: MutableLiveData<Boolean?> = MutableLiveData()
    private val isRandom: LiveData<Boolean?> get() = _isRandom

    /**
     * One-based page number sent with the next list request. Each successful response adds one,
     * and proListClear or listTypeCoach sets it back to 1.
     */
    private val _page: MutableLiveData<Int?> = MutableLiveData()
    val page: LiveData<Int?> get() = _page

    /**
     * Group id taken from the last list response and sent back with the next page request; it is
     * null before the first page.
     */
    private val _seqGroupId: MutableLiveData<String?> = MutableLiveData()
    val seqGroupId: LiveData<String?> get() = _seqGroupId

    private val _totalCnt: MutableLiveData<Int?> = MutableLiveData()
    val totalCnt: LiveData<Int?> get() = _totalCnt

    /**
     * Timestamp from the last list response. Null means nothing is loaded yet, so the first
     * response is never treated as a changed list.
     */
    private val _refreshTimestamp: MutableLiveData<Long?> = MutableLiveData()
    private val refreshTimestamp: LiveData<Long?> get() = _refreshTimestamp

    /**
     * Page size sent as text; initializeFilter sets it to 20. Until that call,
     * getCnt.value.toString() produces the text "null".
     */
    private val _getCnt = MutableLiveData<Int?>()
    val getCnt: LiveData<Int?> get() = _getCnt

    private val _searchResultLayout = MutableLiveData<Boolean?>()
    val searchResultLayout: LiveData<Boolean?> get() = _searchResultLayout

    private val _searchFilterLayout = MutableLiveData<Boolean?>()
    val searchFilterLayout: LiveData<Boolean?> get() = _searchFilterLayout

    private val _sortCriteriaTv = MutableLiveData<String?>()
    val sortCriteriaTv: LiveData<String?> get() = _sortCriteriaTv

    private val _isInstantLoading = MutableLiveData<Boolean?>(false)
    val isInstantLoading: LiveData<Boolean?> get() = _isInstantLoading

    private val _directProList: MutableLiveData<List<DirectCounselor>?> = MutableLiveData()
    val directProList: LiveData<List<DirectCounselor>?> get() = _directProList

    /**
     * Starts with a default FindProFilterState, can be set to null by initializeFilter or
     * resetFilter, and is replaced whenever a filter state is applied.
     */
    private var _state = MutableLiveData<FindProFilterState?>(FindProFilterState())
    val state: LiveData<FindProFilterState?> get() = _state

    /**
     * "high_price" is shown with the low-price label because requests for that key use ascending
     * order ("asc"), which lists the lowest prices first. A null key means the recommendation
     * order.
     */
    val sortTypeTextResMap = mapOf(
        null to R.string.maca_sort_order_recommendation,
        "satisfaction" to R.string.maca_sort_order_high_rating,
        "high_price" to R.string.maca_sort_order_low_price,
        "counselling_session" to R.string.maca_sort_order_counselling_session
    )

    /**
     * Unknown keys fall back to the recommendation label. For example, "abc" is not in the map, so
     * the lookup gives null and the fallback label is used.
     */
    fun getSortTypeTextRes(sortTypeEn: String?) = sortTypeTextResMap[sortTypeEn] ?: R.string.maca_sort_order_recommendation

    /**
     * Raises the shared loading flag, requests banners and publishes only those that have an
     * image. The third repository callback does nothing here.
     */
    fun requestBanners() {
        _isLoading.value = true
        repository.requestBanners(
            BannersRequest(
                4,
                null,
                null,
                null,
                null,
                null,
                1202
            ),
            {
                // For example, three banners where one has a null imageUrl publish two; a null
                // bannerList publishes an empty list.
                _bannerList.value = (it.bannerList?.filter { banner ->
                    banner.imageUrl != null
                }) ?: emptyList()
                _isLoading.value = false
            },
            {
                // On failure, `_isLoading` is reset after the error is handled.
                ErrorMessageHandler.handle(it, _msg)
                _isLoading.value = false
            },
            { }
        )
    }

    /**
     * Reloads the first page with the stored filters. The paging fields are reset before the call
     * because requestProList reads page and seqGroupId as they are at that moment.
     */
    fun listTypeCoach() {
        _position.value = "2"
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        // Clearing the timestamp stops the next response from being compared with an older list
        // and triggering a clear-and-retry.
        _refreshTimestamp.value = null
        requestProList(
            type = "2",
            sortingName = sortTypeEn.value,
            schGender = schGender.value,
            schVoiceYn = schVoiceYn.value,
            schVideoYn = schVideoYn.value,
            schChatYn = schChatYn.value,
            schFaceYn = schFaceYn.value,
            schGroupYn = schGroupYn.value,
            schSituation = schSituation.value,
            schSymptoms = schSymptom.value,
            schCoachingField = schCoach.value,
            schGrade = schGrade.value,
            schIsGreat = schIsGreat.value,
            etmsTimeFrom = etmsTimeFrom.value,
            recommend = recommend.value,
            isShowSearchResult = isShowSearchResult.value,
            random = isRandom.value,
            page = page.value,
            seqGroupId = seqGroupId.value,
            getCnt = getCnt.value.toString(),
            isDesc = sortTypeEn.value != "high_price"
        )
    }

    /**
     * Stores the new sort, recommend and random values and requests again with the current page
     * and group id, which are not reset here. Search results are always marked as shown.
     */
    fun requestSortProList(sortTypeEn: String?, recommend: String?, isRandom: Boolean) {
        _isShowSearchResult.value = true
        _sortTypeEn.value = sortTypeEn
        _recommend.value = recommend
        _isRandom.value = isRandom
        requestProList(
            type = "2",
            sortingName = sortTypeEn,
            schGender = schGender.value,
            schVoiceYn = schVoiceYn.value,
            schVideoYn = schVideoYn.value,
            schChatYn = schChatYn.value,
            schFaceYn = schFaceYn.value,
            schGroupYn = schGroupYn.value,
            schSituation = schSituation.value,
            schSymptoms = schSymptom.value,
            schCoachingField = schCoach.value,
            schGrade = schGrade.value,
            schIsGreat = schIsGreat.value,
            etmsTimeFrom = etmsTimeFrom.value,
            recommend = recommend,
            isShowSearchResult = isShowSearchResult.value,
            random = isRandom,
            page = page.value,
            seqGroupId = seqGroupId.value,
            getCnt = getCnt.value.toString(),
            isDesc = sortTypeEn != "high_price"
        )
    }

    /**
     * Sets every filter back to its default: gender null, all five channel flags "y", random
     * order, page 1 of 20 items, no sort key and no list. The basic-sort label is read through the
     * static context of AbstractAppCompatActivity.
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
        _refreshTimestamp.value = null
        _getCnt.value = 20
        _proList.value = null
    }

    /**
     * Builds and sends the coach list request and handles paging on success. Sort order is
     * ascending only for "high_price"; every caller derives isDesc the same way.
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
        // A null or false random flag sends an empty string, not a false value.
        val isRandom = if (random == true) "random" else ""
        _isLoading.value = true
        // The result layout stays hidden while a request is running; on success it is set from
        // isShowSearchResult.
        _searchFilterLayout.value = true
        _searchResultLayout.value = false
        // recommend is sent as true only when the string is exactly "true"; any other value,
        // including "false" or null, is sent as null and not as false.
        repository.findProList(
            V2CounselorsRequest(
                type = type,
                recommend = recommend.equals("true").let { if (it) it else null },
                schGender = schGender,
                schVoiceYn = schVoiceYn,
                schVideoYn = schVideoYn,
                schChatYn = schChatYn,
                schFaceYn = schFaceYn,
                schGroupYn = schGroupYn,
                schSituation = schSituation,
                schSymptom = schSymptoms,
                schCoachingField = schCoachingField,
                schDivision = null,
                schAvlWeekday = null,
                schTimeFrom = null,
                schTimeTo = null,
                schTimeZone = null,
                isRandom = isRandom,
                sortingName = sortingName,
                isDesc = if (isDesc) "desc" else "asc",
                page = page,
                seqGroupId = seqGroupId,
                getCnt = getCnt,
                null,
                null,
                schGrade,
                null,
                schIsGreat,
                etmsTimeFrom
            ),
            {
                // The server-side list changed since the last page was loaded: restart from the first page
                if (refreshTimestamp.value != null && refreshTimestamp.value != it.refreshTimestamp) {
                    // proListClear resets the page to 1 and the group id to null, and emits the
                    // clear event. Storing the new timestamp next lets the retried response pass
                    // the comparison and reach the else branch.
                    proListClear()
                    _refreshTimestamp.value = it.refreshTimestamp
                    // The retry uses the page and group id that proListClear just reset, so it
                    // asks the server for the first page again.
                    requestProList(
                        type = type,
                        sortingName = sortingName,
                        schGender = schGender,
                        schVoiceYn = schVoiceYn,
                        schVideoYn = schVideoYn,
                        schChatYn = schChatYn,
                        schFaceYn = schFaceYn,
                        schGroupYn = schGroupYn,
                        schSituation = schSituation,
                        schSymptoms = schSymptoms,
                        schCoachingField = schCoachingField,
                        schGrade = schGrade,
                        schIsGreat = schIsGreat,
                        etmsTimeFrom = etmsTimeFrom,
                        recommend = recommend,
                        isShowSearchResult = isShowSearchResult,
                        random = random,
                        page = this.page.value,
                        seqGroupId = this.seqGroupId.value,
                        getCnt = getCnt,
                        isDesc = isDesc
                    )
                } else {
                    // A null page stays null; otherwise, for example, page 1 becomes 2 for the
                    // next request.
                    _page.value = _page.value?.plus(1)
                    _seqGroupId.value = it.seqGroupId.toString()
                    _totalCnt.value = it.totalCnt
                    _refreshTimestamp.value = it.refreshTimestamp
                    // Replaces the published list with this response's counselors. A null
                    // counselorList keeps the previous value.
                    it.counselorList?.let { counselors ->
                        _proList.value = counselors as ArrayList<Counselor>
                    }
                    // Shows the result layout only when the request was flagged as a filtered
                    // search.
                    _searchResultLayout.value = isShowSearchResult
                }
                _isLoading.value = false
            },
            {
                // Only a non-null message is posted; the loading flag is reset in either case.
                if (it.message != null) {
                    _msg.value = it.message
                }
                _isLoading.value = false
            },
            { }
        )
    }

    /**
     * Keeps the applied state so later sort changes and toggles can build on it, then unpacks its
     * fields into the field-based overload.
     */
    fun getCoachFilterData(state: FindProFilterState) {
        _state.value = state
       with(state) {
         getCoachFilterData(
            selectedCoaches = selectedCoaches,
            female = female,
            male = male,
            chat = chat,
            voice = voice,
            video = video,
            face = face,
            group = group,
            tier1 = tier1,
            tier2 = tier2,
            bestCounselor = bestCounselor,
            etmsTimeFrom = etmsTimeFrom,
            sortTypeEn = sortTypeEn
         )
       }
    }

    /**
     * Turns filter selections into request flags. selectCoach counts every active filter and
     * decides recommend, random and result display. selectCounsel and selectGender count channel
     * and gender picks.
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
        // The sort key is stored first because requestCoachList reads it back from
        // sortTypeEn.value.
        _sortTypeEn.value = sortTypeEn

        val selectCoach: ArrayList<String> = ArrayList()
        val selectCounsel: ArrayList<String> = ArrayList()
        val selectGender: ArrayList<String> = ArrayList()
        val selectProgram: ArrayList<String> = ArrayList()

        var schCoach: String? = null
        var schGender: String? = null
        // Channel flags start at "y", so leaving every channel unchecked sends the same request as
        // allowing all of them.
        var schChatYn: String = "y"
        var schVoiceYn: String = "y"
        var schVideoYn: String = "y"
        var schFaceYn: String = "y"
        var schGroupYn: String = "y"
        var schGrade: Int? = null
        var schIsGreat: Boolean? = null
        var isAllSpecialty = false
        selectedCoaches.also {
            if (it != null && it.isNotEmpty()) {
                // For example, ["12", "34"] becomes "[12, 34]" through Arrays.toString and then
                // "12,34" once brackets and spaces are removed. Spaces inside an id are removed as
                // well.
                schCoach = Arrays.toString(it.toTypedArray())
                    .replace("[", "")
                    .replace("]", "")
                    .replace(" ", "")
                selectCoach.addAll(it)
            }
        }
        // Channels are used only when all five values are non-null and at least one is true. For
        // example, chat true and the rest false gives chat "y", the other four "n", and
        // selectCounsel ["chat"].
        if (chat != null && voice != null && video != null && face != null && group != null) {
            if (chat || voice || video || face || group) {
                chat.also {
                    if (it) {
                        schChatYn = "y"; selectCounsel.add("chat")
                    } else schChatYn = "n"
                }
                voice.also {
                    if (it) {
                        schVoiceYn = "y"; selectCounsel.add("voice")
                    } else schVoiceYn = "n"
                }
                video.also {
                    if (it) {
                        schVideoYn = "y"; selectCounsel.add("video")
                    } else schVideoYn = "n"
                }
                face.also {
                    if (it) {
                        schFaceYn = "y"; selectCounsel.add("face")
                    } else schFaceYn = "n"
                }
                group.also {
                    if (it) {
                        schGroupYn = "y"; selectCounsel.add("group")
                    } else schGroupYn = "n"
                }
                selectCoach.addAll(selectCounsel)
            }
            //cf) When not selected, y -> y -> y for counseling type filter
        }
        // Both genders checked sends null, the same as none, but still counts two selections in
        // selectGender.
        if (male != null && female != null) {
            if (male || female) {
                if (female && male) {
                    selectGender.add("man")
                    selectGender.add("woman")
                    schGender = null
                    //cf) When not selected, null
                } else if (female) {
                    schGender = "woman"
                    selectGender.add("woman")
                } else {
                    schGender = "man"
                    selectGender.add("man")
                }
                selectCoach.addAll(selectGender)
            }
        }
        // A grade is sent only when exactly one tier is checked. Both or neither leave schGrade
        // null and add no tag.
        if (tier1 == true && tier2 != true) {
            schGrade = 1
            selectCoach.add("Grade1")
        } else if (tier1 != true && tier2 == true) {
            schGrade = 2
            selectCoach.add("Grade2")
        }
        if (bestCounselor == true) {
            schIsGreat = true
            selectCoach.add("isGreat")
        }
        // The time filter counts as an active filter here, but its value is passed separately and
        // not through selectCoach.
        if (etmsTimeFrom != null) {
            selectCoach.add("etmsTimeFrom")
        }

        // With any active filter, isAllSpecialty becomes true. recommend becomes "true" only when
        // no sort key was chosen as well.
        var isRecommend: String? = null
        if (selectCoach.size > 0) {
            isAllSpecialty = true
            if (sortTypeEn == null) isRecommend = "true"
        }
        // Results are marked as shown only when some filter is active and the selection is not
        // "all five channels" or "both genders". For example, all five channels plus one coach
        // still gives false, because the channel check comes first.
        var isShowSearchResult = false
        try {
            if (selectCounsel.size >= 5) {
            } else if (selectGender.size >= 2) {
            } else if (selectProgram.size >= 3) {
            } else {
                if (selectCoach.size > 0) {
                    isShowSearchResult = true
                }
            }
        } catch (e: NullPointerException) {
        }

        // Random order is used only when there is neither a sort key nor any active filter.
        val isRandom = sortTypeEn == null && selectCoach.size == 0

        selectCounsel.clear()
        selectGender.clear()
        selectProgram.clear()
        selectCoach.clear()

        // The current page and group id are passed unchanged, so applying filters does not reset
        // paging by itself.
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
            etmsTimeFrom,
            isRecommend,
            isAllSpecialty,
            isShowSearchResult,
            isRandom,
            page.value,
            seqGroupId.value,
            getCnt.value.toString()
        )
    }

    /**
     * Writes each flag into its LiveData field and then reads the fields back to build the
     * request, so the stored state always matches what was last sent. Situation and symptom
     * filters are always cleared here.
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
        getCnt: String?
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
        // isAbleToRecommend receives the isAllSpecialty value, which is true whenever any filter
        // is active.
        _isAbleToRecommend.value = isAbleToRecommend
        _isRandom.value = isRandom
        _isShowSearchResult.value = isShowSearchResult
        // A null page keeps the current page number instead of clearing it.
        page?.let { _page.value = it }
        _seqGroupId.value = seqGroupId

        requestProList(
            type = "2",
            sortingName = sortTypeEn.value,
            schGender = this.schGender.value,
            schVoiceYn = this.schVoiceYn.value,
            schVideoYn = this.schVideoYn.value,
            schChatYn = this.schChatYn.value,
            schFaceYn = this.schFaceYn.value,
            schGroupYn = this.schGroupYn.value,
            schSituation = schSituation.value,
            schSymptoms = schSymptom.value,
            schCoachingField = this.schCoach.value,
            schGrade = this.schGrade.value,
            schIsGreat = this.schIsGreat.value,
            etmsTimeFrom = this.etmsTimeFrom.value,
            recommend = recommend.value,
            isShowSearchResult = this.isShowSearchResult.value,
            random = this.isRandom.value,
            page = this.page.value,
            seqGroupId = this.seqGroupId.value,
            getCnt = this.getCnt.value.toString(),
            isDesc = sortTypeEn.value != "high_price"
        )
    }

    /**
     * Resets only the paging fields and emits the clear event. _proList is left as it is.
     */
    fun proListClear() {
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        emit(_clear)
    }

    /**
     * Loads the direct-counselling list using its own loading flag, so it does not affect the main
     * list's loading state. Both the failure callback and the third callback clear the published
     * list.
     */
    fun requestDirectCounsellingCounselorList() {
        _isInstantLoading.value = true
        repository.requestDirectCounsellingCounselorList(
            DirectCounsellingCounselorListRequest(2, null, null),
            {
                _directProList.value = it.directCounselorList
                _isInstantLoading.value = false
            },
            {
                // The failure message is posted even when it is null.
                _msg.value = it.message
                _isInstantLoading.value = false
                _directProList.value = null
            },
            {
                _isInstantLoading.value = false
                _directProList.value = null
            }
        )
    }

    fun dispatchOpenSortDialog() {
        emit(_openSortDialog)
    }

    fun dispatchOpenFilterDialog(index: Int) {
        emit(_openFilterDialog, index)
    }

    /**
     * Does not change _state. It emits a copy with bestCounselor flipped, where null counts as
     * false and becomes true, so an observer can apply it.
     */
    fun toggleGreatCounselor() {
        val currentState = _state.value ?: FindProFilterState(0)
        val newBestCounselor = !(currentState.bestCounselor ?: false)
        val newState = currentState.copy(bestCounselor = newBestCounselor)
        emit(_onFilterToggle, newState)
    }

    /**
     * initializeFilter also nulls _state and restores the default filters and page size.
     * listTypeCoach then requests the first page with those defaults, and the reset event is
     * emitted after that request has started.
     */
    fun resetFilter() {
        _state.value = null
        initializeFilter()
        proListClear()
        listTypeCoach()
        emit(_resetFilter)
    }

    /**
     * Changes the existing state object in place and assigns it back so observers are notified.
     * When there is no state yet, a new one is created that carries only the sort key.
     */
    fun setSortTypeState(sortTypeEn: String?) {
        if (_state.value != null) {
            val state = _state.value
            state?.sortTypeEn = sortTypeEn
            _state.value = state
        } else {
            _state.value = FindProFilterState(
                1,
                sortTypeEn = sortTypeEn
            )
        }
    }
}
