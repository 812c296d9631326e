/*
 * Retrofit callback typed to GetPsytestResultUrlResponse. Both lambdas go straight to
 * RetrofitCallback, which decides when each one runs.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import retrofit2.Call
import retrofit2.Response

/**
 * 診断結果URLの取得
 */
class GetPsytestResultUrlCallback(
    onSuccess: (GetPsytestResultUrlResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<GetPsytestResultUrlResponse>(onSuccess, onFailure) {

    /**
     * Retrofit calls this for every HTTP response it receives, including error statuses.
     */
    override fun onResponse(
        call: Call<GetPsytestResultUrlResponse>,
        response: Response<GetPsytestResultUrlResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Called instead when no response arrives, such as on an I/O error.
     */
    override fun onFailure(call: Call<GetPsytestResultUrlResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
