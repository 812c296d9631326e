/*
 * Fetches counselling session history through MainApiInterface using two overloads of
 * requestNewCounselSessionHistory, which Kotlin picks at compile time from the request's type:
 * CounsellingSessionsType1Request or CounsellingSessionsType2Request. Each overload copies the
 * request object's fields into named arguments of the interface method and enqueues the resulting
 * Call. It then returns at once, and results reach the caller only through a RetrofitCallback
 * built from onSuccess and onFailure. The class holds no state.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CounsellingSessionsType1Request
import com.synorio.maca_android_sdk.request.CounsellingSessionsType2Request
import com.synorio.maca_android_sdk.response.CounsellingSessionsType1Response
import com.synorio.maca_android_sdk.response.CounsellingSessionsType2Response
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

class MyHistoryRepositoryImpl : MyHistoryRepository {


    override fun requestNewCounselSessionHistory(
        request: CounsellingSessionsType1Request,
        onSuccess: (CounsellingSessionsType1Response) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    ) {

        // Every field of the Type1 request is passed by name, including ct2, which the Type2 call
        // does not take. A field added to the request class reaches the server only if it is also
        // added here and to counsellingSessionsType1.
        val eventLoopRequest = ServiceClient.createService(MainApiInterface::class.java).counsellingSessionsType1(
            page = request.page,
            n = request.n,
            o = request.o,
            ct = request.ct,
            clids = request.clids,
            sellerInfo = request.sellerInfo,
            uids = request.uids,
            s = request.s,
            d = request.d,
            tfl = request.tfl,
            ct1 = request.ct1,
            ct2 = request.ct2
        )
        // enqueue runs the call asynchronously, so nothing comes back to the caller from this
        // method itself.
        eventLoopRequest.enqueue(object : RetrofitCallback<CounsellingSessionsType1Response>(onSuccess, onFailure) {
            override fun onResponse(
                call: Call<CounsellingSessionsType1Response>,
                response: Response<CounsellingSessionsType1Response>
            ) {
                super.onResponse(call, response)
            }
            override fun onFailure(call: Call<CounsellingSessionsType1Response>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    override fun requestNewCounselSessionHistory(
        request: CounsellingSessionsType2Request,
        onSuccess: (CounsellingSessionsType2Response) -> Unit,
        notSuccess: (errorResponse: ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    ) {

        // This uses the same mapping as the Type1 overload, minus ct2. Because the overload is
        // chosen from the static type of request, a caller holding a
        // CounsellingSessionsType2Request always lands here.
        val eventLoopRequest = ServiceClient.createService(MainApiInterface::class.java).counsellingSessionsType2(
            page = request.page,
            n = request.n,
            o = request.o,
            ct = request.ct,
            clids = request.clids,
            sellerInfo = request.sellerInfo,
            uids = request.uids,
            s = request.s,
            d = request.d,
            tfl = request.tfl,
            ct1 = request.ct1
        )
        eventLoopRequest.enqueue(object : RetrofitCallback<CounsellingSessionsType2Response>(onSuccess, onFailure) {
            override fun onResponse(
                call: Call<CounsellingSessionsType2Response>,
                response: Response<CounsellingSessionsType2Response>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<CounsellingSessionsType2Response>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }


}
