/*
 * Backs a group-search list screen: it loads banners and pages of sale template groups through
 * FindProAllRepository and publishes results, loading state and one-shot UI signals as LiveData.
 * Filter choices arrive as a FindGroupFilterState or as raw selections, are turned into request
 * strings by getGroupFilterData, stored in private LiveData, and sent through requestGroupList,
 * which restarts at group page 1. listTypeGroup repeats the last stored filter, so
 * initializeFilter or a filter call must run first to set groupPage. resetFilter chains
 * initializeFilter, groupListClear and listTypeGroup to return to an unfiltered first page.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.GetSaleTemplateGroupRequest
import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetSaleTemplateGroupResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

internal class FindGroupViewModel(
    private val repository: FindProAllRepository = FindProAllRepositoryImpl(),
) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers get an empty list rather than null before
     * requestBanners succeeds.
     */
    private val _bannerList = MutableLiveData<List<Banner>>(mutableListOf())
    val bannerList: LiveData<List<Banner>> get() = _bannerList

    private val _type = MutableLiveData<Int>()
    val type: LiveData<Int> get() = _type

    private val _groupList = MutableLiveData<List<SaleTemplateGroupList>?>()
    val groupList: LiveData<List<SaleTemplateGroupList>?> get() = _groupList

    private val _clear = MutableLiveData<Event<Unit>>()
    val clear: LiveData<Event<Unit>> get() = _clear

    private val _resetFilter = MutableLiveData<Event<Unit>>()
    val resetFilter: LiveData<Event<Unit>> get() = _resetFilter

    private val _openSortDialog = MutableLiveData<Event<Unit>>()
    val openSortDialog: LiveData<Event<Unit>> get() = _openSortDialog

    private val _openFilterDialog = MutableLiveData<Event<Int>>()
    val openFilterDialog: LiveData<Event<Int>> get() = _openFilterDialog

    /**
     * These private values hold the filter last sent; listTypeGroup reads them back to resend the
     * same query.
     */
    private val _groupPage = MutableLiveData<Int>()
    private val groupPage: LiveData<Int> get() = _groupPage

    private val _schGroupSubject = MutableLiveData<String?>()
    private val schGroupSubject: LiveData<String?> get() = _schGroupSubject

    private val _schGroupTypes = MutableLiveData<String?>()
    private val schGroupTypes: LiveData<String?> get() = _schGroupTypes

    private val _schOnOff = MutableLiveData<String?>()
    private val schOnOff: LiveData<String?> get() = _schOnOff

    private val _schSession = MutableLiveData<String?>()
    private val schSession: LiveData<String?> get() = _schSession

    private val _recommend = MutableLiveData<String?>()
    val recommend: LiveData<String?> get() =  _recommend

    private val _position = MutableLiveData<String>()
    val position: LiveData<String> get() = _position

    private val _isShowSearchResult = MutableLiveData<Boolean>()
    val isShowSearchResult: LiveData<Boolean> get() = _isShowSearchResult

    private val _isBannerClick = MutableLiveData<Boolean>()
    val isBannerClick: LiveData<Boolean> get() = _isBannerClick

    private val _isRandom = MutableLiveData<Boolean>()
    val isRandom: LiveData<Boolean> get() = _isRandom

    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int> get() = _page

    private val _seqGroupId = MutableLiveData<String?>()
    val seqGroupId: LiveData<String?> get() = _seqGroupId

    private val _totalCnt = MutableLiveData<Int>()
    val totalCnt: LiveData<Int> get() = _totalCnt

    private val _refreshTimestamp = MutableLiveData<Long?>()
    val refreshTimestamp: LiveData<Long?> get() = _refreshTimestamp

    private val _getCnt = MutableLiveData<Int>()
    val getCnt: LiveData<Int> get() = _getCnt

    /**
     * Starts as a default FindGroupFilterState; initializeFilter and resetFilter set it to null,
     * and getGroupFilterData(state) replaces it with the state last applied.
     */
    private var _state = MutableLiveData<FindProFragment.FindGroupFilterState?>(
        FindProFragment.FindGroupFilterState()
    )
    val state: LiveData<FindProFragment.FindGroupFilterState?> get() = _state

    /**
     * Returns every filter and paging field to its start: group page and page 1, position "1", all
     * sch filters null, random on, count 0 and getCnt 20. groupList becomes null, which observers
     * can tell apart from an empty list.
     */
    fun initializeFilter() {
        _state.value = null
        _groupPage.value = 1
        _position.value = "1"
        _schGroupSubject.value = null
        _schGroupTypes.value = null
        _schOnOff.value = null
        _schSession.value = null
        _isShowSearchResult.value = false
        _isRandom.value = true
        _page.value = 1
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _getCnt.value = 20
        _groupList.value = null
    }

    fun requestBanners() {
        _isLoading.value = true
        // Fixed request: app 4 and type 1201, with the size and exclusion fields left null.
        repository.requestBanners(
            BannersRequest(
                app = 4,
                w = null,
                h = null,
                n = null,
                ex = null,
                exBan = null,
                type = 1201,
            ),
            {
                // Banners without an imageUrl are dropped, and a null bannerList gives an empty
                // list; three banners with one null imageUrl leave two.
                _bannerList.value = it.bannerList?.filter { banner -> banner.imageUrl != null } ?: emptyList()
                _isLoading.value = false
            },
            {
                // On failure the message is posted and the loading flag is cleared.
                ErrorMessageHelper.postMessage(it, _msg)
                _isLoading.value = false
            },
            { _isLoading.value = false }
        )
    }

    /**
     * Resends the stored filter for the stored group page and marks position "3".
     * groupPage.value!! throws if groupPage was never set, as happens before initializeFilter or a
     * filter request runs.
     */
    fun listTypeGroup() {
        _position.value = "3"
        requestGroupList(
            groupPage = groupPage.value!!,
            schGroupSubject = schGroupSubject.value,
            schGroupTypes = schGroupTypes.value,
            schOnOff = schOnOff.value,
            schSession = schSession.value
        )
    }

    /**
     * Keeps the applied state so it can be observed through state, then unpacks its fields into
     * the overload below.
     */
    fun getGroupFilterData(state: FindProFragment.FindGroupFilterState) {
        _state.value = state
        getGroupFilterData(
            state.selectedSubjects,
            state.selectedTypes,
            state.online,
            state.offline,
            state.singleSession,
            state.multiSession
        )
    }
    /**
     * Turns raw selections into request strings; extraParam collects one label per chosen option
     * and only decides whether recommend is "true" or null.
     */
    fun getGroupFilterData(
        selectedSubjected: ArrayList<String>?,
        selectedType: ArrayList<String>?,
        online: Boolean?,
        offline: Boolean?,
        singleSession: Boolean?,
        multiSession: Boolean?
    ) {

        val extraParam = arrayListOf<String>()

        // Selections are sent as a comma-joined list without brackets or spaces
        var sch_group_subject: String? = null
        if (!selectedSubjected.isNullOrEmpty()) {
            // Example: ["A", "B"] prints as "[A, B]" and becomes "A,B"; spaces inside an item are
            // removed too, so "A B" becomes "AB".
            sch_group_subject = selectedSubjected.toTypedArray().contentToString()
                .replace("[", "")
                .replace("]", "")
                .replace(" ", "")
            extraParam.addAll(selectedSubjected)
        }

        var sch_group_types: String? = null
        if (!selectedType.isNullOrEmpty()) {
            sch_group_types = selectedType.toTypedArray().contentToString()
                .replace("[", "")
                .replace("]", "")
                .replace(" ", "")
            extraParam.addAll(selectedType)
        }

        var schOnOff: String? = null
        // Both flags must be non-null and at least one true. Both true means no on/off restriction
        // (null) but still counts as a choice, so "both" is recorded; both false or either null
        // leaves schOnOff null and adds nothing.
        if (online != null && offline != null && (online || offline)) {
            if (online && offline) {
                schOnOff = null
                extraParam.add("both")
            } else if (online){
                schOnOff = "on"
                extraParam.add("online")
            } else {
                schOnOff = "off"
                extraParam.add("offline")
            }
        }

        var schSession: String? = null
        // Same rule for sessions: single only gives "single", multiple only gives "multiple", and
        // both gives null with "both" recorded.
        if (singleSession != null && multiSession != null && (singleSession || multiSession)) {
            if (singleSession && multiSession) {
                schSession = null
                extraParam.add("both")
            } else if (singleSession) {
                schSession = "single"
                extraParam.add("single")
            } else {
                schSession = "multiple"
                extraParam.add("multiple")
            }
        }

        // Example: online true, offline false and nothing else chosen gives extraParam ["online"],
        // so recommend is "true"; with no choices at all it is null.
        val recommend = if (extraParam.size <= 0) {
            null
        } else {
            "true"
        }

        // Resolves to the String? overload, which stores these values and starts again from group
        // page 1.
        requestGroupList(
            sch_group_subject,
            sch_group_types,
            schOnOff,
            schSession,
            recommend)
    }

    /**
     * Resets the paging markers (page 1, no seqGroupId, count 0, no refresh timestamp) and emits
     * on clear so the view can empty its list; the filter itself is left as is.
     */
    fun groupListClear() {
        _page.value = 1
        _seqGroupId.value = null
        _totalCnt.value = 0
        _refreshTimestamp.value = null
        _clear.emit()
    }

    fun dispatchOpenFilterDialog(index: Int) {
        _openFilterDialog.emit(index)
    }

    /**
     * Order matters: initializeFilter must set groupPage before listTypeGroup reads it, and the
     * unfiltered request goes out before resetFilter is emitted.
     */
    fun resetFilter() {
        _state.value = null
        initializeFilter()
        groupListClear()
        listTypeGroup()
        _resetFilter.emit()
    }

    /**
     * On success groupList is replaced only when the response holds a list, so a null list keeps
     * the previous one; an error updates msg only when it carries a message.
     */
    private fun requestGroupList(groupPage: Int, schGroupSubject: String?, schGroupTypes: String?, schOnOff: String?, schSession: String?) {
        _isLoading.value = true
        repository.saleTemplateGroupList(
            GetSaleTemplateGroupRequest(
                groupPage,
                schGroupSubject,
                schGroupTypes,
                schOnOff,
                schSession
            ),
            {
                if (it.saleTemplateGroupList != null) {
                    _groupList.value = it.saleTemplateGroupList as ArrayList<SaleTemplateGroupList>
                }
                _isLoading.value = false
            },
            {
                if (it.message != null) {
                    _msg.value = it.message
                }
                _isLoading.value = false
            },
            {
            }
        )
    }

    /**
     * Records the filter, including recommend, which is published only through recommend and is
     * not part of the request, then sends page 1 using the values just stored.
     */
    private fun requestGroupList(schGroupSubject: String?, schGroupTypes: String?, schOnOff: String?, schSession: String?, recommend: String?) {
        _schGroupSubject.value = schGroupSubject
        _schGroupTypes.value = schGroupTypes
        _schOnOff.value = schOnOff
        _schSession.value =  schSession
        _recommend.value = recommend
        _groupPage.value = 1
        requestGroupList(groupPage.value!!, this.schGroupSubject.value, this.schGroupTypes.value, this.schOnOff.value, this.schSession.value)
    }
}
