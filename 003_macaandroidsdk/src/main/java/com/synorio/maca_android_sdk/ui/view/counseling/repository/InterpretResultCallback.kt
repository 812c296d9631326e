/*
 * Callback for InterpretResultResponse that stores nothing and overrides both Retrofit events only
 * to forward them, keeping RetrofitCallback's success and failure routing.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import retrofit2.Call
import retrofit2.Response

/**
 * 診断テスト結果の解析を行う
 */
class InterpretResultCallback(
    onSuccess: (InterpretResultResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<InterpretResultResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<InterpretResultResponse>,
        response: Response<InterpretResultResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Retrofit uses this path when the call throws before a response exists.
     */
    override fun onFailure(call: Call<InterpretResultResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
