/*
 * Declares a callback-based contract for fetching counselling links and the counselor list. Each
 * method takes a request object plus lambdas for a success body, an error response and a failure
 * message.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

interface CounselingPagingRepository {
    fun requestCounsellingLinks(
        request: CounsellingLinksRequest,
        onSuccess: (CounsellingLinksResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Has the same three-lambda shape as requestCounsellingLinks, taking a V2CounselorsRequest and
     * delivering a V2CounselorsResponse.
     */
    fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
