/*
 * Implements counselling-link loading: the CounsellingLinksRequest fields are forwarded by name to
 * ApiInterface.counsellingLinks, and the call is enqueued asynchronously.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ErrorResponse

class MainRepositoryImpl : MainRepository {
    /**
     * Returns immediately. The outcome reaches the lambdas later, through the RetrofitCallback
     * built below.
     */
    override fun requestCounsellingLinks(
        request: CounsellingLinksRequest,
        onSuccess: (result: CounsellingLinksResponse?) -> Unit,
        notSuccess: (errorMessage: ErrorResponse?) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        // The anonymous callback subclass overrides nothing, so all response and failure handling
        // is RetrofitCallback's own. Any per-endpoint behaviour would have to be added as
        // overrides inside its empty body.
        ServiceClient
            .createService(ApiInterface::class.java)
            ?.counsellingLinks(
                ids = request.ids,
                s = request.s,
                rt = request.rt,
                lsut = request.lsut,
                lmrt = request.lmrt,
                o = request.o,
                d = request.d,
                p = request.p,
                n = request.n
            )?.enqueue(object : RetrofitCallback<CounsellingLinksResponse>(
                onSuccess = onSuccess,
                onFailure = onFailure
            ) {
            })
    }

}
