/*
 * Wraps a Retrofit callback so SDK API responses are sorted by the error class names the server
 * puts in the body before they reach the caller's onSuccess, onFailure or notSuccess. Token-expiry
 * errors and GET timeouts go through a shared token queue and an SDK re-login. After that, the
 * original call is cloned and re-sent with this same callback, so retryCount carries across
 * attempts. Withdrawn users, failed re-logins and too many retries end in an SDK logout, and most
 * other outcomes reset retryCount.
 */
package com.synorio.maca_android_sdk.api

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.util.AccountUtil

import java.net.SocketTimeoutException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class RetrofitCallback<T : CustomResponse>(
    val onSuccess: (T) -> Unit,
    val onFailure: (String) -> Unit,
    val notSuccess: ((ErrorResponse) -> Unit)? = null,
) : Callback<T> {

    /**
     * Belongs to this callback instance. Because each retry re-enqueues with this same object, the
     * count survives across cloned calls until a final outcome resets it.
     */
    private var retryCount = 0

    companion object {
        const val MAX_RETRY_COUNT = 2

        /**
         * These strings are compared exactly against ErrorResponse.clazz in onResponse and in the
         * re-login response, so they must match the server's error class names character for
         * character.
         */
        const val INTERNAL_SERVER_ERROR = "InternalServerError"
        const val INVALID_INPUT_EXCEPTION = "InvalidInputException"
        const val INVALID_PARAM_EXCEPTION = "InvalidParamException"
        const val SDK_BASIC_EXCEPTION = "SdkBasicException"
        const val SERVER_TIME_OUT_EXCEPTION = "ServerTimeOutException"
        const val USER_NOT_IDENTIFIED_EXCEPTION = "UserNotIdentifiedException"
        const val SDK_EXPIRED_ACCESS_TOKEN_TIME_EXCEPTION = "SdkExpiredAccessTokenTimeException"
        const val PERMISSION_DENIED_EXCEPTION = "PermissionDeniedException"
        const val WITHDRAWN_USER_EXCEPTION = "WithdrawnUserException"
        const val NOT_FOUND_EXCEPTION = "NotFoundException"
        const val SDK_PAYMENT_EXCEPTION = "SdkPaymentException"
        const val SDK_NEEDS_REQUIRED_DATA_EXCEPTION = "SdkNeedsRequiredDataException"
        const val NICK_NAME_ALREADY_IN_USE_EXCEPTION = "NicknameAlreadyInUseException"
        const val INVALID_NICKNAME_FORMAT_EXCEPTION = "InvalidNicknameFormatException"

        /**
         * These queues live in the companion, so every RetrofitCallback in the process shares
         * them. accessTokenQueue lets concurrent token-expiry errors wait on a single token
         * request.
         */
        val accessTokenQueue = RetrofitExpiredAccessTokenTimeQueue()
        val sdkLoginQueue = RetrofitQueue<SdkLoginResponse>()
        val meQueue = RetrofitQueue<MeResponse>()
    }

    /**
     * Matches the URL path as an exact string. It keeps login requests out of timeout retries and
     * out of the token-error logout check after a re-login.
     */
    private fun isLoginMethod(path: String?): Boolean {
        return path == "/api/sdk/login" || path == "/api/sdk/get-user-access-token"
    }

    /**
     * Only a 2xx response with a body reaches onSuccess, so a 2xx body that carries a nickname
     * error is still delivered as success. Anything else falls through to onCallBackFailure.
     */
    private fun onCallBackSuccessAndFailure(response: Response<T>) {
        val body = response.body()
        if (body != null && response.isSuccessful) {
            onSuccess.invoke(body)
        } else {
            // 다른 실패 케이스
            onCallBackFailure(response)
        }

        // retry count 초기화
        retryCount = 0
    }

    private fun onCallBackFailure(response: Response<T>) {
        val httpException = HttpException(response)
        // For 4xx/5xx, a caller that passed notSuccess gets the parsed ErrorResponse; otherwise
        // onFailure only gets the server's message. If the message is missing or unparsable, only
        // a server error is logged. If errorBody is null, neither happens.
        if (httpException.code() in 400..599) {
            response.errorBody()?.also {
                val errorResponse = ServiceClient.getErrorResponse(it)
                if (errorResponse != null) {
                    notSuccess?.invoke(errorResponse) ?: errorResponse.message?.also { message ->
                        onFailure.invoke(message)
                    } ?: kotlin.run {
                        MindCafe.onServerErrorReceived(INTERNAL_SERVER_ERROR)
                    }
                } else {
                    MindCafe.onServerErrorReceived(INTERNAL_SERVER_ERROR)
                }
            }
        } else {
            onFailure.invoke(response.message())
            // 로그에는 남기도록 한다
            MindCafe.onServerErrorReceived(INTERNAL_SERVER_ERROR)
        }

        // retry count 초기화
        retryCount = 0
    }

    /**
     * Example: with retryCount at 0 or 1 the retry goes ahead. After two successful re-logins the
     * count is 2, and the next expiry or timeout on this callback logs out instead.
     */
    private fun requestRetry(call: Call<T>, callback: RetrofitCallback<T>) {
        if (retryCount >= MAX_RETRY_COUNT) {
            toLogout()
            return
        }

        retryWithSdk(call, callback)
    }

    /**
     * Re-logs in with the stored client user id and access token plus a fresh FCM token and
     * instance id. It then re-sends a clone of the original call, because a Retrofit Call that has
     * already run cannot be enqueued again.
     */
    private fun retryWithSdk(retry: Call<T>, callback: RetrofitCallback<T>) {
        val context = MindCafeApplication.applicationContext()
        GlobalScope.launch {
            MindCafe.getFcmToken { fcmToken ->
                MindCafe.getFcmInstanceId { fcmInstanceId ->
                    val clientUserId = UserProperties.getClientUserId(context)
                    // In the token-expiry path, this reads the token that onResponse just stored
                    // with setSdkAccessToken.
                    val sdkAccessToken = UserProperties.getAccessToken(context)

                    val sdkRequest = SdkLoginRequest(
                        clientUserId,
                        sdkAccessToken,
                        fcmInstanceId,
                        DeviceConfig.getDeviceId(context),
                        fcmToken
                    )

                    sdkLoginQueue.enqueue(ServiceClient.createService(SdkApiInterface::class.java)
                        .sdkLogin(sdkRequest),
                        object : Callback<SdkLoginResponse> {
                            override fun onResponse(
                                call: Call<SdkLoginResponse>,
                                response: Response<SdkLoginResponse>
                            ) {
                                if (response.isSuccessful) {
                                    val loginResult = response.body()?.result
                                    val me = response.body()?.me

                                    // A null body or a null result counts as a failed login and
                                    // logs out, the same as a non-2xx response or a network
                                    // failure.
                                    if (loginResult == true) {
                                        // 로그인 성공으로 eap 적용을 위한 me 정보 확보
                                        AccountUtil.run {
                                            setSdkAccount(context, clientUserId, fcmToken, me)

                                            requestEapPartnerBenefitBand(context)
                                        }

                                        // Token errors reported inside a successful login response
                                        // trigger a logout unless the request path is a login
                                        // path.
                                        val errorResponses = response.body()?.errors
                                        if (!errorResponses.isNullOrEmpty()) {
                                            errorResponses.forEach { errorResponse ->
                                                when (errorResponse.clazz) {
                                                    USER_NOT_IDENTIFIED_EXCEPTION,
                                                    SDK_EXPIRED_ACCESS_TOKEN_TIME_EXCEPTION -> {
                                                        val path = call.request().url.toUrl().path
                                                        if (!isLoginMethod(path)) {
                                                            toLogout()
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The count rises only after a successful re-login. The
                                        // clone reuses this callback, so its response sees the new
                                        // count.
                                        retryCount++
                                        retry.clone().enqueue(callback)
                                    } else {
                                        toLogout()
                                    }
                                } else {
                                    toLogout()
                                }
                            }

                            override fun onFailure(
                                call: Call<SdkLoginResponse>,
                                t: Throwable
                            ) {
                                toLogout()
                            }
                        })
                }
            }
        }
    }

    /**
     * Resets the count before notifying MindCafe, so a later request on this callback starts again
     * from zero.
     */
    private fun toLogout() {
        // retry count 초기화
        retryCount = 0
        MindCafe.onServerLogoutReceived()
    }

    /**
     * Each error in the body is dispatched on its own. An empty or missing errors list, or a null
     * body, goes straight to onCallBackSuccessAndFailure. Withdrawn-user, payment and permission
     * errors call none of the caller's callbacks.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        response.body()?.errors?.also { errors ->
            if (errors.isNotEmpty()) {
                errors.forEach { errorResponse ->
                    errorResponse.clazz?.also {
                        when (it) {
                            INVALID_NICKNAME_FORMAT_EXCEPTION,
                            NICK_NAME_ALREADY_IN_USE_EXCEPTION -> {
                                onCallBackSuccessAndFailure(response)
                            }
                            WITHDRAWN_USER_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(errorResponse.clazz)
                                toLogout()
                            }
                            SDK_PAYMENT_EXCEPTION,
                            PERMISSION_DENIED_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(errorResponse.clazz)
                            }
                            USER_NOT_IDENTIFIED_EXCEPTION,
                            SDK_EXPIRED_ACCESS_TOKEN_TIME_EXCEPTION -> {
                                // The first caller triggers one token request and later callers
                                // wait in the shared queue. A null token ends the chain with no
                                // caller callback and no logout.
                                accessTokenQueue.enqueue(call) { accessToken ->
                                    accessToken?.let {
                                        val context = MindCafeApplication.applicationContext()
                                        AccountUtil.setSdkAccessToken(context, it)
                                        requestRetry(call, this)
                                    }
                                }
                            }
                            // These classes go to onCallBackFailure even on a 2xx response, where
                            // they reach onFailure with the HTTP status message.
                            INTERNAL_SERVER_ERROR,
                            INVALID_INPUT_EXCEPTION,
                            INVALID_PARAM_EXCEPTION,
                            NOT_FOUND_EXCEPTION,
                            SDK_BASIC_EXCEPTION,
                            SDK_NEEDS_REQUIRED_DATA_EXCEPTION -> {
                                MindCafe.onServerErrorReceived(errorResponse.clazz)
                                onCallBackFailure(response)
                            }
                            else -> {
                                MindCafe.onServerErrorReceived(errorResponse.clazz)
                                onCallBackSuccessAndFailure(response)
                            }
                        }
                    } ?: kotlin.run {
                        MindCafe.onServerErrorReceived(errorResponse.clazz)
                        onCallBackSuccessAndFailure(response)
                    }
                }
            } else {
                onCallBackSuccessAndFailure(response)
            }
        } ?: kotlin.run {
            onCallBackSuccessAndFailure(response)
        }
    }

    /**
     * Only GET timeouts outside the login paths are retried, through the same re-login path as
     * token expiry, and the caller's onFailure is not called for them. Every other failure resets
     * the count and reports the throwable's message, which becomes the text "null" when the
     * message is null.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (t is SocketTimeoutException) {
            val requestMethod = call.request().method
            val path = call.request().url.toUrl().path
            if (!isLoginMethod(path) && requestMethod.equals("GET", ignoreCase = true)) {
                requestRetry(call, this)

                // 로그에 서버 타임아웃 기록을 남긴다.
                MindCafe.onServerErrorReceived(SERVER_TIME_OUT_EXCEPTION)

                return
            }
        }

        retryCount = 0
        onFailure(t.message.toString())
    }
}
