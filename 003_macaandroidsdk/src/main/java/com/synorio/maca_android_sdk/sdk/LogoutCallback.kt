/*
 * Wraps the shared RetrofitCallback for logout. After the base class has handled the reply or the
 * failure, it clears the stored SDK account and sets RenderConfig.isLoaded back to false.
 */
package com.synorio.maca_android_sdk.sdk

import android.content.Context

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.sdk.response.SdkLogoutResponse
import com.synorio.maca_android_sdk.util.AccountUtil

import retrofit2.Call
import retrofit2.Response

class LogoutCallback(
    private val context: Context,
    onSuccess: (SdkLogoutResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<SdkLogoutResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<SdkLogoutResponse>,
        response: Response<SdkLogoutResponse>
    ) {
        super.onResponse(call, response)

        // This runs for every response, non-2xx ones included. The local account is therefore
        // cleared even when the server rejects the logout.
        AccountUtil.clearSdkAccount(context)
        RenderConfig.isLoaded = false
    }

    override fun onFailure(call: Call<SdkLogoutResponse>, t: Throwable) {
        super.onFailure(call, t)

        AccountUtil.clearSdkAccount(context)
        RenderConfig.isLoaded = false
    }
}
