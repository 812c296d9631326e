/*
 * Retrofit callback for ShareInterpretCounsellingResponse. It forwards the success and failure
 * lambdas to RetrofitCallback and routes both Retrofit events to the base class unmodified.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.ShareInterpretCounsellingResponse
import retrofit2.Call
import retrofit2.Response

/**
 * カウンセリングでの解析結果の共有を行う
 */
class ShareInterpretCounsellingCallback(
    onSuccess: (ShareInterpretCounsellingResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<ShareInterpretCounsellingResponse>(onSuccess, onFailure) {

    /**
     * Entered for any received response, whether its status is successful or not.
     */
    override fun onResponse(
        call: Call<ShareInterpretCounsellingResponse>,
        response: Response<ShareInterpretCounsellingResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Entered on network errors or request exceptions.
     */
    override fun onFailure(call: Call<ShareInterpretCounsellingResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
