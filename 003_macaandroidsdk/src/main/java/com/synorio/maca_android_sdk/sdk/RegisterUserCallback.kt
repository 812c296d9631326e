/*
 * Converts the registration reply into a single onResult(isSuccess, failMessage) call, so a caller
 * of registerUser gets one boolean outcome plus an optional message.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.sdk.response.SdkRegisterUserResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Success requires a 2xx response and an empty errors list in the body. A non-2xx response is
 * reported as failure.
 */
internal class RegisterUserCallback(
    private val onResult: ((isSuccess: Boolean, failMessage: String?) -> Unit?)
) :
    Callback<SdkRegisterUserResponse> {
    override fun onResponse(
        call: Call<SdkRegisterUserResponse>,
        response: Response<SdkRegisterUserResponse>
    ) {
        if (!response.isSuccessful) {
            // For a non-2xx reply the failure text is only the HTTP status message. The status
            // code itself is not included.
            onResult.invoke(false, response.message())
        } else if (response.body()?.errors.isNullOrEmpty().not()) {
            // Only the first error's message is passed on. If that message is null, toString()
            // turns it into the text "null".
            onResult.invoke(
                false,
                response.body()?.errors?.get(0)?.message.toString()
            )
        } else {
            onResult.invoke(true, null)
        }
    }

    override fun onFailure(call: Call<SdkRegisterUserResponse>, t: Throwable) {
        onResult.invoke(false, t.message.toString())
    }

}
