/*
 * Callback for the link-announcement request, typed on CounsellingLinkAnnouncementResponse, the
 * same response type that AnnouncementSuccessCallback unwraps. Every override simply calls super,
 * so behaviour comes wholly from RetrofitCallback and the lambdas given to it.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounsellingLinkAnnouncementResponse
import retrofit2.Call
import retrofit2.Response

class CounsellingLinkAnnouncementCallback(
    onSuccess: (response: CounsellingLinkAnnouncementResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<CounsellingLinkAnnouncementResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<CounsellingLinkAnnouncementResponse>,
        response: Response<CounsellingLinkAnnouncementResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Transport errors are left to the parent as well.
     */
    override fun onFailure(call: Call<CounsellingLinkAnnouncementResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
