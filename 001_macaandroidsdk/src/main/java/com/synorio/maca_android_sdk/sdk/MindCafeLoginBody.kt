/*
 * Performs the SDK login. On a first login it either keeps or clears the stored account and then
 * saves the access token. It then fetches the FCM token and instance id and posts a login request
 * through a shared queue. On a true result it stores the account and starts the EAP benefit,
 * affiliation view and initializing-partner requests before reporting to onResult. Listeners hear
 * the initializing-partner outcome only when isRelogin is false, and every failure path reports
 * false with a message.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.repository.InitializingPartnerRepository
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.AccountUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal fun loginBody(isRelogin: Boolean, userId: String, accessToken: String, onResult: (Boolean, String?) -> Unit) {
    val context = MindCafeApplication.applicationContext()
    // A relogin leaves the stored account and token as they are.
    if (!isRelogin) {
        // During an ongoing call by the same client user id, the stored account is kept and only
        // the token is replaced; otherwise the account is cleared before the new token is stored.
        if(SendBirdCallService.isOnCall() && UserProperties.getClientUserId(context) == userId) {
            AccountUtil.setSdkAccessToken(context, accessToken)
        } else {
            AccountUtil.clearSdkAccount(context)

            AccountUtil.setSdkAccessToken(context, accessToken)
        }
    }
    // The two values are fetched in nested callbacks, so the request is built only after both are
    // available.
    MindCafe.getFcmToken { fcmToken ->
        MindCafe.getFcmInstanceId { fcmInstanceId ->
            RetrofitCallback.sdkLoginQueue.enqueue(
                ServiceClient.createService(SdkApiInterface::class.java)
                    .sdkLogin(
                        SdkLoginRequest(
                            userId,
                            accessToken,
                            fcmInstanceId,
                            DeviceConfig.getDeviceId(context),
                            fcmToken,
                        )
                    ),
                object : Callback<SdkLoginResponse> {
                    override fun onResponse(
                        call: Call<SdkLoginResponse>,
                        response: Response<SdkLoginResponse>
                    ) {
                        // A non-2xx status, a null body or a result other than true all fall
                        // through to the fixed failure message below.
                        if (response.isSuccessful) {
                            val result = response.body()?.result
                            val me = response.body()?.me
                            if (result == true) {
                                AccountUtil.setSdkAccount(context, userId, fcmToken, me)
                                AccountUtil.requestEapPartnerBenefitBand(context)
                                EapViewControlRepository.requestEapAffiliationViewControl(context,  me?.partnerId)
                                InitializingPartnerRepository.requestInitializingPartner { success, reason ->
                                    if (!isRelogin) {
                                        // Each registered listener is looked up by its key and
                                        // notified, so a relogin notifies no listener.
                                        for (listener in MindCafe.listener.keys) {
                                            MindCafe.listener[listener]?.onInitializeReceived(success, reason)
                                        }
                                    }
                                }
                                // Errors are checked only after the account has been stored. An
                                // entry whose clazz matches either name returns false, and any
                                // other clazz value is ignored.
                                response.body()?.errors?.let {
                                    if (it.isNotEmpty()) {
                                        for (error in it) {
                                            when (error.clazz) {
                                                "UserNotIdentifiedException" -> {
                                                    return onResult(false, "사용자를 확인할 수 없습니다.")
                                                }
                                                "SdkExpiredAccessTokenTimeException" -> {
                                                    return onResult(false, "사용자를 확인할 수 없습니다.")
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached with a true result and no matching error, including when
                                // errors is null or empty.
                                return onResult(true, null)
                            }
                        }
                        return onResult(false, "사용자를 확인할 수 없습니다.")
                    }

                    override fun onFailure(call: Call<SdkLoginResponse>, t: Throwable) {
                        // A null exception message becomes the string "null" through toString.
                        return onResult(false, t.message.toString())
                    }
                }
            )
        }
    }
}
