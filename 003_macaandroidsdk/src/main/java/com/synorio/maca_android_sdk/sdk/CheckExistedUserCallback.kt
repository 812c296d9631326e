/*
 * Turns the reply to an existing-user check into one onResult(isExistedUser, failMessage) call. A
 * non-2xx status, an errors list in the body and a transport failure all report false with a
 * message.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.sdk.response.SdkCheckExistedUserResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckExistedUserCallback(
    private val onResult: ((isExistedUser: Boolean, failMessage: String?) -> Unit?)
) :
    Callback<SdkCheckExistedUserResponse> {
    override fun onResponse(
        call: Call<SdkCheckExistedUserResponse>,
        response: Response<SdkCheckExistedUserResponse>
    ) {
        if (response.isSuccessful) {
            if (!response.body()?.errors.isNullOrEmpty()) {
                onResult.invoke(
                    false,
                    response.body()?.errors?.get(0)?.message.toString()
                )
            } else {
                // A null body or a null result is not equal to true, so it is reported as a
                // non-existing user with a null failMessage, the same as an explicit false.
                val result = response.body()?.result
                onResult.invoke(result == true, null)
            }
        } else {
            onResult.invoke(false, "사용자를 확인할 수 없습니다.")
        }
    }

    override fun onFailure(call: Call<SdkCheckExistedUserResponse>, t: Throwable) {
        onResult.invoke(false, "사용자를 확인할 수 없습니다.")
    }

}
