/*
 * Delivers the counselling-messages response through RetrofitCallback. This subclass fixes the
 * type to CounsellingMessagesResponse, and its overrides forward every call to super unchanged.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounsellingMessagesResponse
import retrofit2.Call
import retrofit2.Response

class CounsellingMessagesCallback(
    onSuccess: (response: CounsellingMessagesResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<CounsellingMessagesResponse>(onSuccess, onFailure) {

    /**
     * Response checks and lambda dispatch happen in the parent, not here.
     */
    override fun onResponse(call: Call<CounsellingMessagesResponse>, response: Response<CounsellingMessagesResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<CounsellingMessagesResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
