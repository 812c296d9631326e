/*
 * Retrofit callback that turns a session-check response into a single Boolean for the caller,
 * connecting SendBird first when the session is authenticated.
 */
package com.synorio.maca_android_sdk.sdk

import android.content.Context
import com.synorio.maca_android_sdk.sdk.response.SdkSessionCheckResponse
import com.synorio.maca_android_sdk.util.AccountUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IsLoginCallback(
    private val context: Context,
    private val onResult: (Boolean) -> Unit
) : Callback<SdkSessionCheckResponse> {
    override fun onResponse(
        call: Call<SdkSessionCheckResponse>,
        response: Response<SdkSessionCheckResponse>
    ) {
        // A null body or a null flag counts as not authenticated, so only an explicit true passes.
        val authenticated = response.body()?.isAuthenticated == true
        if (authenticated) AccountUtil.ensureSendBirdConnected(context)
        onResult(authenticated)
    }

    override fun onFailure(call: Call<SdkSessionCheckResponse>, t: Throwable) {
        onResult(false)
    }
}
