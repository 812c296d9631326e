/*
 * Backs a professional search screen with two modes, a home mode showing a randomly ordered, paged
 * counselor list and a search mode showing paged results for a typed query, switched through the
 * state StateFlow. Both lists come from the repository's requestProList callbacks. Each success
 * appends a page to LiveData and marks the end once the reported total is covered. Loading flags
 * drop calls made while a page is in flight. Recent searches live in the repository; each insert,
 * delete or purge reloads them afterwards.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProSearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
class FindProSearchViewModel(private val repository: FindProSearchRepository) : BaseViewModel() {

    /**
     * Has source retention, so it only marks setState's parameter for tooling and checks nothing
     * at runtime.
     */
    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class FindProSearchState

        const val STATE_HOME = 0
        const val STATE_SEARCH = 1

        /**
         * Sent as the page-size argument and used in the end checks: with a total of 45, page 3
         * gives 45 <= 60, so paging stops there.
         */
        const val PAGE_ELEMENT_NUM = 20
    }

    private val _state: MutableStateFlow<Int> = MutableStateFlow(STATE_HOME)
    val state = _state.asStateFlow()

    private val _recentSearches = MutableLiveData<List<FindProRecentSearchItem>>()
    val recentSearches: LiveData<List<FindProRecentSearchItem>> get() = _recentSearches
    private val _monthlyExpertList = MutableLiveData<List<Counselor>>()
    val monthlyExpertList: LiveData<List<Counselor>> get() = _monthlyExpertList
    /**
     * Counts home pages already requested; requestMonthlyExpertList increments it before building
     * the request, so the first page asked for is 1.
     */
    var monthlyExpertListPage = 0
    var isMonthlyExpertEnd = false
    /**
     * queryInput holds the text being edited, while query keeps the last submitted query that
     * search() reuses when called without an argument to load the next page.
     */
    val queryInput = MutableLiveData("")
    var query = ""
    internal val _searchList = MutableLiveData<List<Counselor>>()
    val searchList: LiveData<List<Counselor>> get() = _searchList
    /**
     * Null until a response arrives for the current query; a new query resets it to null.
     */
    internal val _totalCount = MutableLiveData<Int?>(null)
    val totalCount: LiveData<Int?> get() = _totalCount
    var searchListPage = 0
    var isSearchEnd = false
    private val _isLoadingHome = MutableLiveData(false)
    val isLoadingHome: LiveData<Boolean> get() = _isLoadingHome
    internal val _isLoadingSearch = MutableLiveData(false)
    val isLoadingSearch: LiveData<Boolean> get() = _isLoadingSearch

    /**
     * The reload it triggers starts its own coroutine in viewModelScope, so this returns once the
     * insert is done without waiting for the list to refresh.
     */
    private suspend fun insertRecentSearch(query: String) {
        withContext(Dispatchers.IO) {
            repository.insertRecentSearch(query)
            requestRecentSearches()
        }
    }

    fun requestMonthlyExpertList() {
        // Lets scroll handlers call this repeatedly: the call does nothing while a page loads or
        // after the last page.
        if (isLoadingHome.value == true || isMonthlyExpertEnd) return
        _isLoadingHome.value = true
        repository.requestProList(
            // Arguments follow the request's declaration order; the last two keep their defaults.
            body = V2CounselorsRequest(
                "all",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                "random",
                null,
                "desc",
                ++monthlyExpertListPage,
                null,
                "$PAGE_ELEMENT_NUM",
                null,
                null,
                null,
                true,
                null,
                null,
            ),
            onSuccess = { response ->
                _monthlyExpertList.value = _monthlyExpertList.value.orEmpty() + response.counselorList.orEmpty()
                isMonthlyExpertEnd = (response.totalCnt ?: 0) <= monthlyExpertListPage * PAGE_ELEMENT_NUM
                _isLoadingHome.value = false
            },
            onError = {
                _isLoadingHome.value = false
            },
            onFailure = {
                _isLoadingHome.value = false
            },
        )
    }

    /**
     * Only resets the input and the mode; the search results and paging counters stay as they are.
     */
    fun clearUserInput() {
        queryInput.value = ""
        setState(STATE_HOME)
    }

    fun setState(@FindProSearchState value: Int) {
        _state.value = value
    }

    /**
     * The repository write runs on IO first, so the reload that follows reads the updated data.
     */
    fun purgeRecentSearches() = viewModelScope.launch(Dispatchers.IO) {
        repository.purgeRecentSearch()
        requestRecentSearches()
    }

    fun deleteRecentSearch(item: FindProRecentSearchItem) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteRecentSearch(item)
        requestRecentSearches()
    }

    fun requestRecentSearches() = viewModelScope.launch {
        // Only the read goes to IO; the assignment runs on viewModelScope's main dispatcher, where
        // LiveData.value may be set.
        val recentSearches = withContext(Dispatchers.IO) { repository.requestRecentSearches() }
        _recentSearches.value = recentSearches
    }

    fun search(q: String? = null) = viewModelScope.launch {
        // A non-null q starts a new search and must not be blank; a null q loads the next page of
        // query and is skipped after the last page or when no query exists. For example, search("
        // ") and search() with query "" both return here.
        if (isLoadingSearch.value == true || (q == null && isSearchEnd) || (q == null && query.isBlank()) || (q != null && q.isBlank())) { return@launch }
        _isLoadingSearch.value = true
        val searchQuery = q ?: query
        // A new query resets paging and switches to search mode. It also saves the query,
        // suspending until the insert is done before the first page is requested.
        if (q != null) {
            query = searchQuery
            setState(STATE_SEARCH)
            isSearchEnd = false
            searchListPage = 0
            _totalCount.value = null
            insertRecentSearch(searchQuery)
        }
        // Incremented before the request, so the first page sent is 1. A request that fails steps
        // the page back, so the next paging call asks for the same page again.
        searchListPage++
        repository.requestProList(
            body = V2CounselorsRequest(
                "all",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                "random",
                null,
                "desc",
                searchListPage,
                null,
                "$PAGE_ELEMENT_NUM",
                null,
                searchQuery,
                null,
                null,
                null,
                null,
            ),
            onSuccess = { response ->
                // Every page loaded for the current query, so a recreated screen can show them all.
                _searchList.value = (if (searchListPage == 1) listOf() else _searchList.value.orEmpty()) + response.counselorList.orEmpty()
                _totalCount.value = response.totalCnt
                isSearchEnd = (response.totalCnt ?: 0) <= searchListPage * PAGE_ELEMENT_NUM
                _isLoadingSearch.value = false
            },
            onError = {
                searchListPage--
                _isLoadingSearch.value = false
            },
            onFailure = {
                searchListPage--
                _isLoadingSearch.value = false
            },
        )
    }
}
