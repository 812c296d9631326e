/*
 * Retrofit callback for the nickname update. Success gets the SdkUpdateUserResponse and error a
 * message string; both go to RetrofitCallback. The overrides only delegate, so base handling
 * applies unchanged.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import retrofit2.Call
import retrofit2.Response

class UpdateUserNicknameCallback(success: (SdkUpdateUserResponse) -> Unit,
                                 error: (String) -> Unit) : RetrofitCallback<SdkUpdateUserResponse>(success, error) {
    override fun onResponse(call: Call<SdkUpdateUserResponse>, response: Response<SdkUpdateUserResponse>) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<SdkUpdateUserResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
