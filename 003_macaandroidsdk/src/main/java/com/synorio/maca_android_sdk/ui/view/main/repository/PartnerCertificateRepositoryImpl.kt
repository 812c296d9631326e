/*
 * Requests affiliation info for a partner through MainApiInterface.requestAffiliationInfo, passing
 * partnerId and the two optional values by name. The Call is enqueued, so the result is delivered
 * asynchronously to a RetrofitCallback built from onSuccess and onFailure rather than returned.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.RequestAffiliationInfoResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

class PartnerCertificateRepositoryImpl : PartnerCertificateRepository {

    /**
     * isProgressing and email may be null. They are passed as they are to requestAffiliationInfo,
     * as isProgressing and email.
     */
    override fun requestAffiliationInfo(
        partnerId: String,
        isProgressing: Boolean?,
        email: String?,
        onSuccess: (RequestAffiliationInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    ) {

        val partnerCertificateRequest = ServiceClient.createService(MainApiInterface::class.java)
            .requestAffiliationInfo(partnerId = partnerId, isProgressing = isProgressing, email = email)

        // Both overrides defer to RetrofitCallback unchanged, so this class adds no handling of
        // its own. Whatever the base class does with the response or the Throwable decides what
        // the caller sees.
        partnerCertificateRequest.enqueue(object: RetrofitCallback<RequestAffiliationInfoResponse>(onSuccess, onFailure) {
            override fun onResponse(
                call: Call<RequestAffiliationInfoResponse>,
                response: Response<RequestAffiliationInfoResponse>
            ) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<RequestAffiliationInfoResponse>, t: Throwable) {
                super.onFailure(call, t)
            }

        })

    }

}
