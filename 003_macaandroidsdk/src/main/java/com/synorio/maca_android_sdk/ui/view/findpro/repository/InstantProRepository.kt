/*
 * Declares the counselor-list calls used by the instant pro flow: a filtered V2 counselor search
 * and two paged direct-counselling lists. Each method takes a request object and delivers its
 * outcome through three callbacks rather than a return value.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorUnlockListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorUnlockListResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

interface InstantProRepository {

    /**
     * Its result type, V2CounselorsResponse, differs from the direct-counselling lists below.
     */
    fun findProList(request: V2CounselorsRequest, onSuccess: (V2CounselorsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)

    fun requestDirectCounsellingCounselorList(request: DirectCounsellingCounselorListRequest, onSuccess: (DirectCounsellingCounselorListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)

    /**
     * Mirrors requestDirectCounsellingCounselorList, but with the unlock-list request and response
     * types.
     */
    fun requestDirectCounsellingCounselorUnlockList(request: DirectCounsellingCounselorUnlockListRequest, onSuccess: (DirectCounsellingCounselorUnlockListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
}
