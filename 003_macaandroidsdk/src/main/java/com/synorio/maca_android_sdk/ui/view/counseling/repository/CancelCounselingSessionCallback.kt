/*
 * Retrofit callback for the cancel-session request. Both overrides only call super, so
 * RetrofitCallback, which is given the success and failure lambdas, decides how responses and
 * transport errors are handled.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import retrofit2.Call
import retrofit2.Response

class CancelCounselingSessionCallback(
    onSuccess: (response: CancelCounsellingSessionResponse) -> Unit,
    onFailure: (error: String) -> Unit
): RetrofitCallback<CancelCounsellingSessionResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<CancelCounsellingSessionResponse>,
        response: Response<CancelCounsellingSessionResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Network failures also go straight to the parent.
     */
    override fun onFailure(call: Call<CancelCounsellingSessionResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
