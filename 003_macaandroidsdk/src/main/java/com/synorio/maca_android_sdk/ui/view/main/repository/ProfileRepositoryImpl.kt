/*
 * Implements ProfileRepository over Retrofit. The nickname check and the user update get a service
 * from ServiceClient and enqueue their calls directly. requestMe instead hands its call to
 * RetrofitCallback.meQueue. Nickname checks go through ApiInterface and user updates through
 * SdkApiInterface. In every method, outcomes are handled by RetrofitCallback, which is built from
 * the success and onFailure lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.NicknameAvailabilityResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

class ProfileRepositoryImpl : ProfileRepository {
    override fun checkDuplicatedNickname(
        nickname: String,
        success: (NicknameAvailabilityResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient
            .createService(ApiInterface::class.java)
            .nicknameAvailability(hashMapOf("nickname" to nickname))
            .enqueue(object : RetrofitCallback<NicknameAvailabilityResponse>(success, onFailure) {
                override fun onResponse(
                    call: Call<NicknameAvailabilityResponse>,
                    response: Response<NicknameAvailabilityResponse>
                ) {
                    super.onResponse(call, response)
                }

                // Forwarding to super keeps RetrofitCallback's failure path, which is the path
                // that received onFailure at construction.
                override fun onFailure(call: Call<NicknameAvailabilityResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        ServiceClient
            .createService(SdkApiInterface::class.java)
            .sdkUpdateUser(request)
            .enqueue(object : RetrofitCallback<SdkUpdateUserResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<SdkUpdateUserResponse>,
                    response: Response<SdkUpdateUserResponse>
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<SdkUpdateUserResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * The call is built right away, but it is given to meQueue rather than enqueued here. Because
     * the object body is empty, the base RetrofitCallback handles the outcome with no overrides.
     */
    override fun requestMe(
        token: String?,
        strict: Boolean?,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Like the other "me" calls, this goes through the shared queue.
        RetrofitCallback.meQueue.enqueue(
            ServiceClient.createService(ApiInterface::class.java).me(token, strict),
            object : RetrofitCallback<MeResponse>(onSuccess, onFailure) {}
        )
    }
}
