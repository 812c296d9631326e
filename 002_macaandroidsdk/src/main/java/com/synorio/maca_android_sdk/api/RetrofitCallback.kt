/*
 * Turns Retrofit responses into the caller's onSuccess and onFailure lambdas. It first scans the
 * error entries in the response body and sends each error class to a MindCafe notification, a
 * logout, failure reporting or a recovery path. For expired or unidentified tokens, the shared
 * accessTokenQueue holds the call until a new token arrives. retryWithSdk then logs in again with
 * the stored identity and re-sends a clone of the failed call. Socket timeouts also take the
 * re-login path, and a failed re-login ends in toLogout.
 */
package com.synorio.maca_android_sdk.api

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.util.AccountUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

abstract class RetrofitCallback<T : CustomResponse>(
    val onSuccess: (response: T) -> Unit,
    val onFailure: (message: String) -> Unit
) : Callback<T> {

    companion object {
        /**
         * Each constant is compared with the clazz field of an error entry; INTERNAL_SERVER_ERROR
         * and SERVER_TIME_OUT_EXCEPTION are also sent to MindCafe as local error names.
         */
        const val INTERNAL_SERVER_ERROR = "InternalServerError"

        const val INVALID_INPUT_EXCEPTION = "InvalidInputException"
        const val INVALID_PARAM_EXCEPTION = "InvalidParamException"

        const val SDK_BASIC_EXCEPTION = "SdkBasicException"

        const val USER_NOT_IDENTIFIED_EXCEPTION = "UserNotIdentifiedException"
        const val SDK_EXPIRED_ACCESS_TOKEN_TIME_EXCEPTION = "SdkExpiredAccessTokenTimeException"
        const val PERMISSION_DENIED_EXCEPTION = "PermissionDeniedException"
        const val WITHDRAWN_USER_EXCEPTION = "WithdrawnUserException"
        const val NOT_FOUND_EXCEPTION = "NotFoundException"

        const val SDK_PAYMENT_EXCEPTION = "SdkPaymentException"
        const val SDK_NEEDS_REQUIRED_DATA_EXCEPTION = "SdkNeedsRequiredDataException"
        const val SERVER_TIME_OUT_EXCEPTION = "ServerTimeOutException"

        /**
         * Companion members are shared by every RetrofitCallback instance, so concurrent calls
         * that hit an expired token wait on one refresh.
         */
        val accessTokenQueue = RetrofitExpiredAccessTokenTimeQueue()
        val sdkLoginQueue = RetrofitQueue<SdkLoginResponse>()
        val meQueue = RetrofitQueue<MeResponse>()
    }

    /**
     * Success needs both a non-null body and a 2xx status; anything else goes to
     * onCallBackFailure.
     */
    private fun onCallBackSuccessAndFailure(response: Response<T>) {
        response.body()
            ?.takeIf { response.isSuccessful }
            ?.let {
                onSuccess.invoke(it)
            } ?: onCallBackFailure(response)
    }

    private fun onCallBackFailure(response: Response<T>) {
        val statusCode = HttpException(response).code()
        // For 4xx and 5xx, the message parsed from the error body goes to onFailure; if it cannot
        // be parsed only MindCafe is told, and if errorBody() is null neither runs.
        if (statusCode in 400..599) {
            response.errorBody()?.let { errorBody ->
                ServiceClient.getErrorResponse(errorBody)?.message
                    ?.let {
                        onFailure.invoke(it)
                    } ?: MindCafe.onServerErrorReceived(INTERNAL_SERVER_ERROR)
            }
        } else {
            // Reached for non-error statuses, for example a 200 whose body lists an
            // SdkBasicException: onFailure receives the HTTP reason phrase and MindCafe still gets
            // INTERNAL_SERVER_ERROR.
            response.message()
                .let {
                    onFailure.invoke(it)
                    MindCafe.onServerErrorReceived(INTERNAL_SERVER_ERROR)
                }
        }
    }

    private fun requestRetry(retry: Call<T>, callback: RetrofitCallback<T>) {
        retryWithSdk(retry, callback)
    }

    /**
     * Exact string match on the URL path, so a trailing slash does not count.
     */
    internal fun isLoginMethod(url: String): Boolean {
        return url == "/api/sdk/login" || url == "/api/sdk/get-user-access-token"
    }

    // Logs in again with the stored credentials, then re-sends the failed call
    private fun retryWithSdk(retry: Call<T>, callback: RetrofitCallback<T>) {
        val context = MindCafeApplication.applicationContext()
        // The FCM token and instance id arrive through nested callbacks, so the login request is
        // built only after both are known.
        GlobalScope.launch {
            MindCafe.getFcmToken { token ->
                MindCafe.getFcmInstanceId { instanceId ->
                    val clientUserId = UserProperties.getClientUserId(context)
                    val expiredAccessToken = UserProperties.getAccessToken(context)
                    sdkLoginQueue.enqueue(ServiceClient.createService(SdkApiInterface::class.java).sdkLogin(
                        SdkLoginRequest(
                            clientUserId,
                            expiredAccessToken,
                            instanceId,
                            DeviceConfig.getDeviceId(context),
                            token
                        )
                    ), object : Callback<SdkLoginResponse> {

                        override fun onResponse(call: Call<SdkLoginResponse>, response: Response<SdkLoginResponse>) {
                            if (response.isSuccessful) {
                                val result = response.body()?.result
                                val me = response.body()?.me

                                // Only result == true counts as a re-login; false, a missing body
                                // or a non-2xx status logs the user out.
                                if (result == true) {
                                    AccountUtil.setSdkAccount(context, clientUserId, me?.id, me?.nickname, token)
                                    val errors = response.body()?.errors
                                    // Token errors in the login response cause a logout unless the
                                    // login call's own path is one of the isLoginMethod endpoints.
                                    if (errors?.isNotEmpty() == true)
                                        errors.forEach {
                                            when (it.clazz) {
                                                USER_NOT_IDENTIFIED_EXCEPTION,
                                                SDK_EXPIRED_ACCESS_TOKEN_TIME_EXCEPTION -> {
                                                    val path = call.request().url().url().path

                                                    if (isLoginMethod(path).not()) {
                                                        toLogout()
                                                    }
                                                }
                                            }
                                        }

                                    // A Retrofit Call runs only once, so the failed call is cloned
                                    // and re-sent with the original callback, even after the
                                    // logout branch above.
                                    retry.clone().enqueue(callback)
                                } else {
                                    toLogout()
                                }
                            } else {
                                toLogout()
                            }
                        }

                        override fun onFailure(call: Call<SdkLoginResponse>, t: Throwable) {
                            toLogout()
                        }
                    })
                }
            }
        }
    }

    internal fun toLogout() {
        MindCafe.onServerLogoutReceived()
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The chain yields null when there is no body, no errors list or an empty one, which falls
        // through to the plain success check; otherwise each entry is handled in turn, so two
        // errors can run the callbacks twice.
        response.body()
            ?.errors
            ?.takeIf { it.isNotEmpty() }
            ?.forEach {
                it.clazz
                    ?.let { clazz ->
                        when (clazz) {
                            // Payment and permission errors only notify MindCafe; neither outcome
                            // lambda runs.
                            SDK_PAYMENT_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                            }

                            // A withdrawn user is reported and logged out without onFailure.
                            WITHDRAWN_USER_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                toLogout()
                            }

                            // These classes are reported and then treated as failures, whatever
                            // the HTTP status.
                            SDK_BASIC_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackFailure(response)
                            }

                            NOT_FOUND_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackFailure(response)
                            }

                            PERMISSION_DENIED_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                            }

                            INTERNAL_SERVER_ERROR -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackFailure(response)
                            }

                            INVALID_PARAM_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackFailure(response)
                            }

                            INVALID_INPUT_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackFailure(response)
                            }

                            SDK_NEEDS_REQUIRED_DATA_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackFailure(response)
                            }

                            // The call waits for a new token; a non-null one is stored and the
                            // call is re-sent through re-login, while a null one skips the retry
                            // and no outcome lambda runs.
                            SDK_EXPIRED_ACCESS_TOKEN_TIME_EXCEPTION,
                            USER_NOT_IDENTIFIED_EXCEPTION -> {
                                accessTokenQueue.enqueue(call) { accessToken ->
                                    accessToken?.let {
                                        val context = MindCafeApplication.applicationContext()
                                        AccountUtil.setSdkAccessToken(context, it)
                                        requestRetry(call, this)
                                    }
                                }
                            }

                            else -> {
                                // Unknown classes are reported, but a 2xx response with a body
                                // still reaches onSuccess.
                                MindCafe.onServerErrorReceived(it.clazz)
                                onCallBackSuccessAndFailure(response)
                            }
                        }
                    }
                    ?: run {
                        // An entry without a clazz reports null to MindCafe, then falls back to
                        // the success check.
                        MindCafe.onServerErrorReceived(it.clazz)
                        onCallBackSuccessAndFailure(response)
                    }
            } ?: onCallBackSuccessAndFailure(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A timeout starts a re-login and resend, yet onFailure below still runs, so the caller
        // may see a failure and later a success.
        if (t is SocketTimeoutException) {
            requestRetry(call, this)
            MindCafe.onServerErrorReceived(SERVER_TIME_OUT_EXCEPTION)
        }
        // A throwable without a message yields the string "null".
        onFailure.invoke(t.message.toString())
    }
}
