package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounselorsResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Routes the counselors result to the two lambdas through RetrofitCallback; this class adds no
 * handling of its own.
 */
class CounselorsCallback (
    onSuccess: (response: CounselorsResponse) -> Unit,
    onFailure: (message: String) -> Unit
        ):RetrofitCallback<CounselorsResponse>(onSuccess, onFailure) {

    /**
     * Only forwards to RetrofitCallback, which decides which lambda runs.
     */
    override fun onResponse(call: Call<CounselorsResponse>, response: Response<CounselorsResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<CounselorsResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
