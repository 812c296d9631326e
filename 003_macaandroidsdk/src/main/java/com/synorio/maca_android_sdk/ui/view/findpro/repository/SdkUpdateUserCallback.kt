/*
 * Serves as the Retrofit callback for the user-update call, whose response type comes from the
 * sdk.response package rather than response. Each override defers to RetrofitCallback, which
 * receives both lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import retrofit2.Call
import retrofit2.Response

class SdkUpdateUserCallback(
    onSuccess: ((SdkUpdateUserResponse) -> (Unit)),
    onFailure: ((String) -> (Unit)),
) : RetrofitCallback<SdkUpdateUserResponse>(onSuccess, onFailure) {
    /**
     * Calls super so the base class can decide between onSuccess and onFailure for this response.
     */
    override fun onResponse(
        call: Call<SdkUpdateUserResponse>,
        response: Response<SdkUpdateUserResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<SdkUpdateUserResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
