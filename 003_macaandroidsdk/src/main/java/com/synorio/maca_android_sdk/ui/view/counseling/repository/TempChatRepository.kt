/*
 * Declares a callback-based contract for fetching counselors and for checking an active
 * direct-counselling counselor, both keyed by an optional id. Each request reports through one of
 * three lambdas: a parsed response, an ErrorResponse, or a message string.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.response.CheckActivativeDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

interface TempChatRepository {
    fun requestCounselors(
        id: String?,
        onSuccess: (response: CounselorsResponse) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (message: String) -> Unit
    )

    fun requestCheckActivativeDirectCounsellingCounselor(
        id: String?,
        onSuccess: (response: CheckActivativeDirectCounsellingCounselorResponse) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (message: String) -> Unit
    )
}
