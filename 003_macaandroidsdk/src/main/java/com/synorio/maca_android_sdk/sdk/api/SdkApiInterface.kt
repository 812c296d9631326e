/*
 * Declares the Retrofit endpoints the SDK calls on its backend: one GET for partner initialization
 * and POSTs for user checks, registration, login, profile and push-token updates, order forms,
 * purchase checks, the user's psa infos and logout. Each method only builds a Call, and nothing is
 * sent until the caller runs enqueue or execute on it. Request objects are sent as the JSON body,
 * and each response type is parsed from the reply. The repositories obtain an implementation
 * through ServiceClient.createService, as InitializingPartnerRepository does for the first
 * endpoint.
 */
package com.synorio.maca_android_sdk.sdk.api

import com.synorio.maca_android_sdk.sdk.request.SdkCheckAvailableNicknameRequest
import com.synorio.maca_android_sdk.sdk.request.SdkCheckExistedUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkCheckPurchasableBeforeCompletionRequest
import com.synorio.maca_android_sdk.sdk.request.SdkGetMyPsaInfosRequest
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.sdk.request.SdkLogoutRequest
import com.synorio.maca_android_sdk.sdk.request.SdkMakeOrderFormRequest
import com.synorio.maca_android_sdk.sdk.request.SdkRegisterUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkUpdatePushNotificationTokenRequest
import com.synorio.maca_android_sdk.sdk.response.SdkCheckAvailableNicknameResponse
import com.synorio.maca_android_sdk.sdk.response.SdkCheckExistedUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkCheckPurchasableBeforeCompletionResponse
import com.synorio.maca_android_sdk.sdk.response.SdkGetMyPsaInfosResponse
import com.synorio.maca_android_sdk.sdk.response.SdkInitializingPartnerResponse
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.sdk.response.SdkLogoutResponse
import com.synorio.maca_android_sdk.sdk.response.SdkMakeOrderFormResponse
import com.synorio.maca_android_sdk.sdk.response.SdkRegisterUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdatePushNotificationTokenResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries.
 */
interface SdkApiInterface {
    /**
     * Takes no arguments and sends no body, so the server decides which partner applies from
     * request data set outside this interface, such as headers added by the client.
     */
    @GET("/api/sdk/initializing-partner")
    fun sdkInitializingPartner(): Call<SdkInitializingPartnerResponse>

    @POST("/api/sdk/check-existed-user")
    fun sdkCheckExistedUser(@Body params: SdkCheckExistedUserRequest): Call<SdkCheckExistedUserResponse>

    @POST("/api/sdk/check-available-nickname")
    fun sdkCheckAvailableNickname(@Body params: SdkCheckAvailableNicknameRequest): Call<SdkCheckAvailableNicknameResponse>

    @POST("/api/sdk/register-user")
    fun sdkRegisterUser(@Body params: SdkRegisterUserRequest): Call<SdkRegisterUserResponse>

    @POST("/api/sdk/login")
    fun sdkLogin(@Body params: SdkLoginRequest): Call<SdkLoginResponse>

    /**
     * Unlike the other POSTs, this one takes a plain string map, so its keys become the JSON field
     * names exactly as the caller supplies them and nothing here checks which fields are sent.
     */
    @POST("/api/sdk/update-user")
    fun sdkUpdateUser(@Body params: HashMap<String, String> ): Call<SdkUpdateUserResponse>

    @POST("/api/sdk/update-push-notification-token")
    fun sdkUpdatePushNotificationToken(@Body params: SdkUpdatePushNotificationTokenRequest): Call<SdkUpdatePushNotificationTokenResponse>

    @POST("/api/sdk/make-order-form")
    fun sdkMakeOrderForm(@Body params: SdkMakeOrderFormRequest): Call<SdkMakeOrderFormResponse>

    @POST("/api/sdk/check-purchasable-before-completion")
    fun sdkCheckPurchasableBeforeCompletion(@Body params: SdkCheckPurchasableBeforeCompletionRequest): Call<SdkCheckPurchasableBeforeCompletionResponse>

    @POST("/api/sdk/get-my-psa-infos")
    fun sdkGetMyPsaInfos(@Body params: SdkGetMyPsaInfosRequest): Call<SdkGetMyPsaInfosResponse>

    @POST("/api/sdk/logout")
    fun sdkLogout(@Body params: SdkLogoutRequest): Call<SdkLogoutResponse>
}
