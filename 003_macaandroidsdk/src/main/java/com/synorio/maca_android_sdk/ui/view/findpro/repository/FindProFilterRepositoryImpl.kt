/*
 * Fetches common codes for one code group by creating an ApiInterface service, building a
 * commonCodes call and enqueueing it; results come back asynchronously through a
 * FindProFilterCommonCodesCallback wrapping the caller's lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CommonCodesRequest
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

internal class FindProFilterRepositoryImpl : FindProFilterRepository {
    /*
     * 共通コード
     * */
    override fun requestCommonCodes(
        request: CommonCodesRequest,
        onSuccess: (CommonCodesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val service = ServiceClient.createService(ApiInterface::class.java)
        // Only codeGroup from the request is sent to commonCodes.
        val call = service.commonCodes(request.codeGroup)
        val callback = FindProFilterCommonCodesCallback(onSuccess, onFailure)
        call.enqueue(callback)
    }
}
