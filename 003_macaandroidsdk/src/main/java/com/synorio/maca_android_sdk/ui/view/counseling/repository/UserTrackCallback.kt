/*
 * Retrofit callback for UserTrackResponse that hands both lambdas to RetrofitCallback and leaves
 * every outcome to the base class.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.UserTrackResponse
import retrofit2.Call
import retrofit2.Response

class UserTrackCallback(
    onSuccess: (UserTrackResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<UserTrackResponse>(onSuccess, onFailure) {

    /**
     * Called for every HTTP response, including error statuses.
     */
    override fun onResponse(
        call: Call<UserTrackResponse>,
        response: Response<UserTrackResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Called when no response is obtained.
     */
    override fun onFailure(call: Call<UserTrackResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
