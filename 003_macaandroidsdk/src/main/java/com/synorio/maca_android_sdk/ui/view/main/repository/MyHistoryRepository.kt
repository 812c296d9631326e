/*
 * Declares the contract for loading counselling session history in two forms, overloaded on one
 * name and told apart only by the request type. Each call reports through three lambdas: a parsed
 * response, an ErrorResponse, or a message string.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.CounsellingSessionsType1Request
import com.synorio.maca_android_sdk.request.CounsellingSessionsType2Request
import com.synorio.maca_android_sdk.response.CounsellingSessionsType1Response
import com.synorio.maca_android_sdk.response.CounsellingSessionsType2Response
import com.synorio.maca_android_sdk.response.ErrorResponse

interface MyHistoryRepository {
    fun requestNewCounselSessionHistory(request: CounsellingSessionsType1Request, onSuccess: (CounsellingSessionsType1Response) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    fun requestNewCounselSessionHistory(request: CounsellingSessionsType2Request, onSuccess: (CounsellingSessionsType2Response) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
}
