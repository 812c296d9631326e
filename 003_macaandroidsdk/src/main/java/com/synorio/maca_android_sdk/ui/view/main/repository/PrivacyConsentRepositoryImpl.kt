/*
 * Implements the consent calls over Retrofit: each method gets an ApiInterface from ServiceClient,
 * builds the call and enqueues it, so the method returns before any callback runs. Handling of
 * responses and failures comes from RetrofitCallback, which is constructed with onSuccess and
 * onFailure. The anonymous subclasses override onResponse and onFailure only to forward to super,
 * so they behave exactly like the base class.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.ConsentInfoItem
import com.synorio.maca_android_sdk.request.UpdateConsentInfoRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.sdk.response.ConsentInfoResponse
import retrofit2.Call
import retrofit2.Response

class PrivacyConsentRepositoryImpl : PrivacyConsentRepository {
    override fun requestConsentInfo(
        source: Int,
        onSuccess: (ConsentInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The source Int goes straight into consentInfo, so whatever value the caller passes
        // reaches the API unchanged.
        ServiceClient
            .createService(ApiInterface::class.java)
            .consentInfo(source)
            .enqueue(object : RetrofitCallback<ConsentInfoResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<ConsentInfoResponse>,
                    response: Response<ConsentInfoResponse>
                ) {
                    // Forwarding to super keeps the base handling in place; code added around this
                    // call would run for every HTTP response that arrives, whatever its status.
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<ConsentInfoResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestUpdateConsentInfo(
        source: Int,
        consentInfoList: List<ConsentInfoItem>,
        onSuccess: (ConsentInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient
            .createService(ApiInterface::class.java)
            .updateConsentInfo(
                UpdateConsentInfoRequest(
                    source, consentInfoList
                )
            )
            .enqueue(object : RetrofitCallback<ConsentInfoResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<ConsentInfoResponse>,
                    response: Response<ConsentInfoResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<ConsentInfoResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
