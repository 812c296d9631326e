/*
 * Declares the search repository, which combines recent-search history with a counselor list
 * request based on callbacks. The three history mutations are suspend functions, so they must be
 * called from a coroutine.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem

interface FindProSearchRepository {

    /**
     * A plain function that returns the list directly, with no callback or suspension.
     */
    fun requestRecentSearches(): List<FindProRecentSearchItem>

    suspend fun insertRecentSearch(query: String)

    suspend fun deleteRecentSearch(item: FindProRecentSearchItem)

    suspend fun purgeRecentSearch()

    fun requestProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit)
}
