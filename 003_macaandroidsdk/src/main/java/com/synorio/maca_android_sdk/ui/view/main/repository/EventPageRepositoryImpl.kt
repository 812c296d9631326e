/*
 * Sends two event requests through ApiInterface, each built from a map of string fields. Each
 * method creates a Retrofit Call and enqueues it, so it returns at once, and the result reaches
 * the caller only through a RetrofitCallback built from onSuccess and onFailure. The class holds
 * no state, and the methods can be called in any order.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EventInfoResponse
import com.synorio.maca_android_sdk.response.IssueEventResponse
import retrofit2.Call
import retrofit2.Response

class EventPageRepositoryImpl: EventPageRepository {

    override fun requestIssueEvent(
        request: HashMap<String, String>,
        onSuccess: (IssueEventResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    ) {

        // The map is passed to issueEventRequest unchanged. A new Call is created on every
        // invocation, which matters because a Retrofit Call can be executed only once.
        val eventsRequest = ServiceClient.createService(ApiInterface::class.java).issueEventRequest(request)
        eventsRequest.enqueue(object: RetrofitCallback<IssueEventResponse>(onSuccess, onFailure) {
            // Both overrides only forward to RetrofitCallback, so what the caller sees on a
            // response or a Throwable depends entirely on that class. Any handling specific to
            // this request would go around the super call.
            override fun onResponse(call: Call<IssueEventResponse>, response: Response<IssueEventResponse>) {
               super.onResponse(call, response)
            }

            override fun onFailure(call: Call<IssueEventResponse>, t: Throwable) {
                super.onFailure(call, t)

            }
        })
    }

    override fun requestIssueEventInfo(
        request: HashMap<String, String>,
        onSuccess: (EventInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    ) {

        // This is the same flow as requestIssueEvent, but it goes through issueEventInfoRequest
        // and is typed to EventInfoResponse.
        val eventsInfoRequest = ServiceClient.createService(ApiInterface::class.java).issueEventInfoRequest(request)
        eventsInfoRequest.enqueue(object: RetrofitCallback<EventInfoResponse>(onSuccess, onFailure) {
            override fun onResponse(call: Call<EventInfoResponse>, response: Response<EventInfoResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<EventInfoResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }
}
