package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.UserTrackResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Routes the user-track result to the two lambdas through RetrofitCallback; this class adds no
 * handling of its own.
 */
class UserTrackCallback(
    onSuccess: (response: UserTrackResponse) -> Unit,
    onFailure: (message: String) -> Unit):RetrofitCallback<UserTrackResponse>(onSuccess, onFailure) {

    /**
     * Only forwards to RetrofitCallback, which decides which lambda runs.
     */
    override fun onResponse(call: Call<UserTrackResponse>, response: Response<UserTrackResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<UserTrackResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
