/*
 * Retrofit callback for InterpretStatusResponse whose overrides only call through to
 * RetrofitCallback, so results reach the caller exactly as the base class delivers them.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.InterpretStatusResponse
import retrofit2.Call
import retrofit2.Response

/**
 * 診断結果解析ステータス確認API
 */
class InterpretCheckStatusCallback(
    onSuccess: (InterpretStatusResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<InterpretStatusResponse>(onSuccess, onFailure) {

    /**
     * Runs once per completed HTTP exchange, whatever its status code.
     */
    override fun onResponse(
        call: Call<InterpretStatusResponse>,
        response: Response<InterpretStatusResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<InterpretStatusResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
