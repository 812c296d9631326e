/*
 * Declares two calls for the instant-counselling intro: a direct-counselling lock request and a
 * banner request. Each reports through onSuccess, notSuccess or onFailure callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingLockRequest
import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingLockResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

interface InstantIntroRepository {
    fun requestDirectCounsellingLock(request: DirectCounsellingLockRequest, onSuccess: (DirectCounsellingLockResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
    fun requestBanners(request: BannersRequest, onSuccess: (BannersResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
}
