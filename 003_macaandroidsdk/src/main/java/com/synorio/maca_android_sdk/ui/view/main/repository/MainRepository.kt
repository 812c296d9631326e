/*
 * Declares the contract for fetching counselling links, with the outcome reported through one of
 * three lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

interface MainRepository {
    /**
     * Unlike the coupon repositories, both the success result and the error body are nullable
     * here, so callers must handle null.
     */
    fun requestCounsellingLinks(
        request: CounsellingLinksRequest,
        onSuccess: (result: CounsellingLinksResponse?) -> Unit,
        notSuccess: (errorMessage: ErrorResponse?) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )
}
