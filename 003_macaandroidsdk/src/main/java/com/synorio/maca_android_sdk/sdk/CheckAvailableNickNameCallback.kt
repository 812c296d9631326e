package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.sdk.response.SdkCheckAvailableNicknameResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor takes onFailure first and onSuccess second, the reverse of the RetrofitCallback
 * subclasses.
 */
internal class CheckAvailableNickNameCallback(
    private val onFailure: (String) -> Unit,
    private val onSuccess: (String?) -> Unit?
) :
    Callback<SdkCheckAvailableNicknameResponse> {

    override fun onResponse(
        call: Call<SdkCheckAvailableNicknameResponse>,
        response: Response<SdkCheckAvailableNicknameResponse>
    ) {
        // A non-2xx response is a failure. Otherwise availability depends only on whether the body
        // has errors, and a missing body counts as available.
        if (!response.isSuccessful) {
            onFailure.invoke("${response.code()} ${response.message()}")
        } else if (response.body()?.errors.isNullOrEmpty().not()) {
            onFailure.invoke(response.body()?.errors?.get(0)?.message.toString())
        } else {
            // Success always passes null, so the argument carries no data.
            onSuccess.invoke(null)
        }
    }

    override fun onFailure(call: Call<SdkCheckAvailableNicknameResponse>, t: Throwable) {
        onFailure.invoke(t.message.toString())
    }

}
