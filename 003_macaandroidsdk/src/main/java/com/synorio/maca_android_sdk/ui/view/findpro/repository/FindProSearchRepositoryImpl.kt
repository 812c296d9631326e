/*
 * Keeps recent-search history through the injected FindProRecentSearchDao and fetches counselor
 * lists from the v2Counselors endpoint. The history methods are one-line delegations to the DAO,
 * so ordering, limits and duplicate handling are whatever the DAO does. requestProList does not
 * touch the DAO. It maps a V2CounselorsRequest field by field onto the call, enqueues it with a
 * RetrofitCallback, and returns before the result arrives.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.room.FindProRecentSearchDao
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

import retrofit2.Call
import retrofit2.Response

/**
 * The DAO is the only state the class holds, and every history method goes through it.
 */
class FindProSearchRepositoryImpl(
    private val dao: FindProRecentSearchDao
) : FindProSearchRepository {

   /**
    * Not a suspend function, so the DAO read runs on whichever thread calls it and blocks that
    * thread until the list is returned.
    */
   override fun requestRecentSearches(): List<FindProRecentSearchItem> {
        return dao.getRecentSearches()
    }

    override suspend fun insertRecentSearch(query: String) {
        // Only query is set. Any other fields of the row keep their constructor defaults,
        // which the DAO then stores.
        val history = FindProRecentSearchItem(
            query = query
        )
        dao.insertSearch(history)
    }

    /**
     * Passes the caller's item straight to dao.delete, so the row removed is whichever one the DAO
     * matches to this object.
     */
    override suspend fun deleteRecentSearch(item: FindProRecentSearchItem) {
        dao.delete(item)
    }

    /**
     * Removes history with a single dao.purge call. The repository caches no list, so a later
     * requestRecentSearches reflects the result.
     */
    override suspend fun purgeRecentSearch() {
        dao.purge()
    }

    /**
     * Uses the same 28-field mapping as FindProAllRepositoryImpl.findProList. A field added to
     * V2CounselorsRequest has to be wired in both places to reach the endpoint.
     */
    override fun requestProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The network service comes from ServiceClient on each call and is independent of the DAO.
        val service = ServiceClient.createService(FindProApiInterface::class.java)
        service.v2Counselors(
            counselorType = request.counselorType,
            showRecommend = request.showRecommend,
            schGender = request.schGender,
            schVoiceYn = request.schVoiceYn,
            schVideoYn = request.schVideoYn,
            schChatYn = request.schChatYn,
            schFaceYn = request.schFaceYn,
            schGroupYn = request.schGroupYn,
            schSituation = request.schSituation,
            schSymptom = request.schSymptom,
            schCoachingField = request.schCoachingField,
            schWeekdaysYn = request.schWeekdaysYn,
            schWeekendsYn = request.schWeekendsYn,
            schInstantYn = request.schInstantYn,
            schNewYn = request.schNewYn,
            sortingName = request.sortingName,
            sortingValue = request.sortingValue,
            page = request.page,
            seqGroupId = request.seqGroupId,
            n = request.n,
            couponId = request.couponId,
            search = request.search,
            schGrade = request.schGrade,
            schIsMonthlyExpert = request.schIsMonthlyExpert,
            schIsGreat = request.schIsGreat,
            etmsTimeFrom = request.etmsTimeFrom,
            saleTemplateId = request.saleTemplateId,
            partnerId = request.partnerId,
        ).enqueue(object : RetrofitCallback<V2CounselorsResponse>(
            onSuccess = onSuccess,
            onFailure = onFailure
        ) {
            // Delegates straight to RetrofitCallback, which decides what reaches onSuccess.
            override fun onResponse(
                call: Call<V2CounselorsResponse>,
                response: Response<V2CounselorsResponse>
            ) {
                super.onResponse(call, response)
            }

            // Failures are passed up unchanged to RetrofitCallback, which holds the onFailure
            // lambda.
            override fun onFailure(
                call: Call<V2CounselorsResponse>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }
        })
    }
}
