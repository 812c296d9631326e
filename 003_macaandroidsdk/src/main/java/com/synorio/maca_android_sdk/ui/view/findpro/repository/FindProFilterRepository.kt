/*
 * Declares the filter repository's single operation: fetching common codes, with results delivered
 * through success, not-success and failure callbacks rather than returned.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.CommonCodesRequest
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

interface FindProFilterRepository {

    fun requestCommonCodes(
        request: CommonCodesRequest,
        onSuccess: (CommonCodesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit)
}
