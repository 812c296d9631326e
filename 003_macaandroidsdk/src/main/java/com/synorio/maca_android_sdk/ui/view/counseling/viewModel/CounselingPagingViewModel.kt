package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Counselee
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.model.expert.toExpertRecommendData
import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.CounselingPagingRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of one tab of the counselling room list: the links of one status, page by page, with the
 * counsellors, counsellees and user associations the pages name, and the experts recommended when
 * the list is empty. isCounsellingLinks fires once the last page of a refresh has arrived.
 */
class CounselingPagingViewModel(
    private val repository: CounselingPagingRepository
) : BaseViewModel() {

    private val _counselingLinkList = MutableLiveData<List<CounselingLink>>()
    val counselingLinkList: LiveData<List<CounselingLink>> get() = _counselingLinkList

    private val _counselorIdMap = MutableLiveData<Map<String, Counselor>>()
    val counselorIdMap: LiveData<Map<String, Counselor>> get() = _counselorIdMap

    private val _counseleeIdMap = MutableLiveData<Map<String, Counselee>>()
    val counseleeIdMap: LiveData<Map<String, Counselee>> get() = _counseleeIdMap

    private val _counselingLinkIdCounselingLinkUserAssociationsMap =
        MutableLiveData<Map<String, List<CounselingLinkUserAssociation>>>()
    val counselingLinkIdCounselingLinkUserAssociationsMap: LiveData<Map<String, List<CounselingLinkUserAssociation>>>
        get() = _counselingLinkIdCounselingLinkUserAssociationsMap

    private val _counselingLinkIdMap = MutableLiveData<HashMap<String, String>>()
    val counselingLinkIdMap: LiveData<HashMap<String, String>> get() = _counselingLinkIdMap

    private val _isCounsellingLinks = MutableLiveData<Event<Unit>>()
    val isCounsellingLinks: LiveData<Event<Unit>> get() = _isCounsellingLinks

    private val _recommendModelList = MutableStateFlow<List<RecommendedExpertModel>>(emptyList())
    val recommendModelList: StateFlow<List<RecommendedExpertModel>> get() = _recommendModelList

    /** Links, counsellors, counsellees and associations gathered by the refresh in progress. */
    private val pageLinks = ArrayList<CounselingLink>()
    private val pageCounselors = HashMap<String, Counselor>()
    private val pageCounselees = HashMap<String, Counselee>()
    private val pageAssociations = HashMap<String, List<CounselingLinkUserAssociation>>()
    /** Counts the refreshes; the pages of one that a later refresh started over are dropped. */
    private var refreshes = 0

    /**
     * Empties only the published values. The page buffers and the refresh counter are left as they
     * are.
     */
    fun initVariable() {
        _counselingLinkList.value = ArrayList()
        _counselorIdMap.value = HashMap()
        _counseleeIdMap.value = HashMap()
        _counselingLinkIdCounselingLinkUserAssociationsMap.value = HashMap()
        _counselingLinkIdMap.value = HashMap()
    }

    /**
     * Loads the links of status [s] from the first page when [isRefresh], then each following page
     * that the server names by next_p, and shows them all once the last one has arrived.
     */
    fun refreshCounselingLink(isRefresh: Boolean, s: Int?, p: String? = null) {
        if (isRefresh) {
            // Bumping the counter makes replies to an earlier refresh, and to its follow-up pages,
            // fail the check below. Their pages then never mix into the new ones.
            refreshes++
            pageLinks.clear()
            pageCounselors.clear()
            pageCounselees.clear()
            pageAssociations.clear()
        }
        _isLoading.value = true
        // Captured for each request. Follow-up pages pass isRefresh = false, so they keep the
        // number of the refresh that started them.
        val refresh = refreshes
        repository.requestCounsellingLinks(
            CounsellingLinksRequest(null, s, null, null, null, null, null, p, null),
            { response ->
                if (refresh != refreshes) return@requestCounsellingLinks
                // Null entries are skipped. An id that recurs on a later page takes the later
                // value.
                response.counselingLinkList?.filterNotNull()?.let { pageLinks.addAll(it) }
                response.counselorIdMap?.forEach { (id, counselor) -> counselor?.let { pageCounselors[id] = it } }
                response.counseleeIdMap?.forEach { (id, counselee) -> counselee?.let { pageCounselees[id] = it } }
                response.counselingLinkIdCounselingLinkUserAssociationsMap?.let { pageAssociations.putAll(it) }
                val nextP = response.nextP
                // A null or empty next_p ends the chain. Stopping when next_p equals the page just
                // loaded keeps a server that repeats a page from looping forever.
                if (!nextP.isNullOrEmpty() && nextP != p) {
                    refreshCounselingLink(false, s, nextP)
                } else {
                    // Copies are published, so the clear() at the next refresh does not empty
                    // collections that observers already hold.
                    _counselingLinkList.value = ArrayList(pageLinks)
                    _counselorIdMap.value = HashMap(pageCounselors)
                    _counseleeIdMap.value = HashMap(pageCounselees)
                    _counselingLinkIdCounselingLinkUserAssociationsMap.value = HashMap(pageAssociations)
                    _isLoading.value = false
                    // Fires only after the last page. A failure on any page stops the chain
                    // without firing, and the pages gathered so far stay unpublished.
                    _isCounsellingLinks.emit()
                }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {
                _isLoading.value = false
                _msg.value = it
            }
        )
    }

    /** Asks for twenty experts in random order, to recommend while the room list is empty. */
    fun requestRecommendPro() {
        // The result replaces the whole list, and a response with no counsellor list empties it. A
        // failure keeps the previous list and only sets the message.
        repository.findProList(
            V2CounselorsRequest(
                counselorType = "all", schProYn = "y", schOrder = "random",
                sortingValue = "desc", page = 1, n = "20"
            ),
            { response ->
                _recommendModelList.value = response.counselorList.orEmpty().map {
                    RecommendedExpertModel(it.id.orEmpty(), it.toExpertRecommendData())
                }
            },
            { _msg.value = it.message },
            {}
        )
    }
}
