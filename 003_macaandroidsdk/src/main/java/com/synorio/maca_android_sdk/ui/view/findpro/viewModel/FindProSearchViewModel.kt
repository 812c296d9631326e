/*
 * Backs a search screen for counselors with two paged lists, a monthly-expert list for the home
 * state and query results for the search state, both loaded through the repository's
 * callback-based requestProList. Each list increments its page counter before requesting and sets
 * its end flag once totalCnt is no more than page times PAGE_ELEMENT_NUM, while its loading flag
 * blocks overlapping requests. A new query resets search paging, switches state to STATE_SEARCH
 * and stores the query as a recent search. Recent-search edits run on Dispatchers.IO and then
 * reload recentSearches.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.annotation.IntDef
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProSearchRepository
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
class FindProSearchViewModel(private val repository: FindProSearchRepository) :
    BaseViewModel() {
    /**
     * Holds STATE_HOME or STATE_SEARCH; search with a new query and clearUserInput move it between
     * the two.
     */
    private val _state = MutableStateFlow(STATE_HOME)
    val state: StateFlow<Int> = _state.asStateFlow()

    private val _recentSearches = MutableLiveData<List<FindProRecentSearchItem>>()
    val recentSearches: LiveData<List<FindProRecentSearchItem>> = _recentSearches
    private val _monthlyExpertList = MutableLiveData<List<Counselor>>()
    val monthlyExpertList: LiveData<List<Counselor>> = _monthlyExpertList
    var monthlyExpertListPage = 0
    var isMonthlyExpertEnd = false

    val queryInput = MutableLiveData("") // 実際の入力値
    var query = "" // 表示されている検索文字列

    /**
     * Every page loaded for the current query, so a recreated screen can show them all.
     */
    internal val _searchList = MutableLiveData<List<Counselor>>() // 検索結果
    val searchList: LiveData<List<Counselor>> = _searchList
    internal val _totalCount = MutableLiveData<Int?>(null)
    val totalCount: LiveData<Int?> = _totalCount
    var searchListPage = 0
    var isSearchEnd = false

    private val _isLoadingHome = MutableLiveData(false)
    fun isLoadingHome(): LiveData<Boolean> = _isLoadingHome

    internal val _isLoadingSearch = MutableLiveData(false)
    fun isLoadingSearch(): LiveData<Boolean> = _isLoadingSearch

    /**
     * requestRecentSearches launches its own coroutine in viewModelScope, so the LiveData update
     * runs on that scope's dispatcher, not on IO.
     */
    private suspend fun insertRecentSearch(query: String) {
        withContext(Dispatchers.IO) {
            repository.insertRecentSearch(query)
            requestRecentSearches()
        }
    }

    fun requestMonthlyExpertList() {
        // A load already in flight or a list already at its end makes the call a no-op.
        if (isLoadingHome().value == true || isMonthlyExpertEnd) {
            return
        }
        _isLoadingHome.value = true
        val request = V2CounselorsRequest(
            counselorType = "all",
            schOrder = "random",
            sortingValue = "desc",
            page = ++monthlyExpertListPage,
            n = PAGE_ELEMENT_NUM.toString(),
            schIsMonthlyExpert = true
        )
        // With totalCnt 45, page 2 checks 45 <= 40 and continues, while page 3 checks 45 <= 60 and
        // marks the list ended.
        repository.requestProList(
            request = request,
            onSuccess = {
                _monthlyExpertList.value = _monthlyExpertList.value.orEmpty() + (it.counselorList ?: listOf())
                isMonthlyExpertEnd = (it.totalCnt ?: 0) <= monthlyExpertListPage * PAGE_ELEMENT_NUM
                _isLoadingHome.value = false
            },
            notSuccess = {
                _isLoadingHome.value = false
            },
            onFailure = {
                _isLoadingHome.value = false
            }
        )
    }

    /**
     * A non-null q starts a new search, and null loads the next page of the current query; blank
     * queries and null calls after the end are ignored.
     */
    fun search(q: String? = null) = viewModelScope.launch {
        if ((isLoadingSearch().value == true) ||
            (q == null && isSearchEnd) ||
            (q == null && query.isBlank()) ||
            (q != null && q.isBlank())
        ) return@launch
        _isLoadingSearch.value = true
        // For a null q, newQuery falls back to the stored query.
        val newQuery = q ?: query
        if (q != null) {
            query = newQuery
            _state.value = STATE_SEARCH
            isSearchEnd = false
            searchListPage = 0
            _totalCount.value = null
            // The request waits until the query is stored.
            insertRecentSearch(newQuery)
        }

        // The page is advanced before the request; notSuccess and onFailure step it back so the
        // next call asks for the same page again.
        searchListPage++
        val request = V2CounselorsRequest(
            counselorType = "all",
            schOrder = "random",
            sortingValue = "desc",
            page = searchListPage,
            n = PAGE_ELEMENT_NUM.toString(),
            search = newQuery
        )
        // On success, page 1 replaces earlier results and later pages append; a null totalCnt
        // counts as 0 and ends paging at once.
        repository.requestProList(
            request = request,
            onSuccess = {
                _totalCount.value = it.totalCnt ?: 0
                _searchList.value = (if (searchListPage == 1) listOf() else _searchList.value.orEmpty()) + (it.counselorList ?: listOf())
                isSearchEnd =
                    _totalCount.value!! <= searchListPage * PAGE_ELEMENT_NUM
                _isLoadingSearch.value = false
            },
            notSuccess = {
                searchListPage--
                _isLoadingSearch.value = false
            },
            onFailure = {
                searchListPage--
                _isLoadingSearch.value = false
            }
        )
    }

    /**
     * Deletes all recent searches on IO, then reloads the list so observers see it empty.
     */
    fun purgeRecentSearches() = viewModelScope.launch(Dispatchers.IO) {
        repository.purgeRecentSearch()
        requestRecentSearches()
    }

    /**
     * Removes one entry on IO, then reloads the remaining list.
     */
    fun deleteRecentSearch(item: FindProRecentSearchItem) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteRecentSearch(item)
        requestRecentSearches()
    }

    /**
     * The read runs on IO, and the assignment runs back in viewModelScope so setting the value is
     * done there.
     */
    fun requestRecentSearches() = viewModelScope.launch {
        val list = withContext(Dispatchers.IO) {
            repository.requestRecentSearches()
        }
        _recentSearches.value = list
    }

    /**
     * Resets only the input and the state; query and searchList keep their values.
     */
    fun clearUserInput() {
        queryInput.value = ""
        _state.value = STATE_HOME
    }

    fun setState(
        @FindProSearchState
        state: Int
    ) {
        _state.value = state
    }

    /**
     * PAGE_ELEMENT_NUM is both the requested page size and the divisor for end detection.
     */
    companion object {
        const val STATE_HOME = 0
        const val STATE_SEARCH = 1
        const val PAGE_ELEMENT_NUM = 20

        /**
         * Lint restricts setState arguments to the two constants; at runtime any Int is accepted.
         */
        @IntDef(STATE_HOME, STATE_SEARCH)
        @Retention(AnnotationRetention.SOURCE)
        annotation class FindProSearchState
    }
}
