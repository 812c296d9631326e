/*
 * Wraps the confirm-messages request for Retrofit. The constructor hands onSuccess and onFailure
 * to RetrofitCallback, and the two overrides add nothing beyond calling super.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.ConfirmCounsellingMessagesResponse
import retrofit2.Call
import retrofit2.Response

class ConfirmCounsellingMessagesCallback(
    onSuccess: (response: ConfirmCounsellingMessagesResponse) -> Unit,
    onFailure: (error: String) -> Unit
): RetrofitCallback<ConfirmCounsellingMessagesResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<ConfirmCounsellingMessagesResponse>,
        response: Response<ConfirmCounsellingMessagesResponse>
    ) {
        // Dropping this override would not change behaviour, since the parent's onResponse runs
        // either way.
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<ConfirmCounsellingMessagesResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
