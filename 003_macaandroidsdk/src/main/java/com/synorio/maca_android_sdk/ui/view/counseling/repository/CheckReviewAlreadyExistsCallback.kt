/*
 * Passes the review-exists check's PopupInfoResponse through to RetrofitCallback unchanged. Both
 * overrides just call super with the same arguments, so all routing to the given lambdas lives in
 * the parent.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.PopupInfoResponse
import retrofit2.Call
import retrofit2.Response

class CheckReviewAlreadyExistsCallback(
    onSuccess: (response: PopupInfoResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<PopupInfoResponse>(onSuccess, onFailure) {

    override fun onResponse(call: Call<PopupInfoResponse>, response: Response<PopupInfoResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<PopupInfoResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
