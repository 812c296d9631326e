/*
 * Retrofit callback that maps the registration response to onResult, reporting success only for an
 * HTTP success with no errors in the body.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.sdk.response.SdkRegisterUserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterUserResponseCallback(
    private val onResult: (success: Boolean, message: String?) -> Unit
) : Callback<SdkRegisterUserResponse> {

    override fun onResponse(
        call: Call<SdkRegisterUserResponse>,
        response: Response<SdkRegisterUserResponse>
    ) {

        // An unsuccessful HTTP status is reported as a failure.
        if (!response.isSuccessful) {
            onResult(false, response.message())
            return
        }
        val errors = response.body()?.errors
        if (!errors.isNullOrEmpty()) {
            // Only the first error is reported; if its message is null, the text "null" is sent.
            onResult(false, errors[0].message.toString())
        } else {
            // A null body also ends here, because errors is then null.
            onResult(true, null)
        }
    }

    override fun onFailure(call: Call<SdkRegisterUserResponse>, t: Throwable) {
        onResult(false, t.message.toString())
    }
}
