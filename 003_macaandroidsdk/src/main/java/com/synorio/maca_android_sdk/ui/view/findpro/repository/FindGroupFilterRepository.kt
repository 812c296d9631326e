/*
 * Declares a callback-based contract for fetching common codes. A CommonCodesRequest goes in, and
 * the outcome comes back through callbacks rather than a return value.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.CommonCodesRequest
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

interface FindGroupFilterRepository {
    /**
     * 공통 코드 API
     */
    fun requestCommonCodes(
        request: CommonCodesRequest,
        onSuccess: (CommonCodesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
