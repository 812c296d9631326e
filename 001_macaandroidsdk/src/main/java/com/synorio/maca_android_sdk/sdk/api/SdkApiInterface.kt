/*
 * Declares, for Retrofit, the SDK's HTTP endpoints as methods that each return an unexecuted Call,
 * which the caller must enqueue or execute to send the request. GET methods carry their inputs as
 * query parameters. POST methods send a request object as the JSON body, named by the Gson
 * annotations on the request classes. Implementations come from ServiceClient.createService, which
 * InitializingPartnerRepository uses before enqueueing the partner-initialization call and reading
 * its typed response.
 */
package com.synorio.maca_android_sdk.sdk.api

import com.synorio.maca_android_sdk.sdk.request.SdkCheckAvailableNicknameRequest
import com.synorio.maca_android_sdk.sdk.request.SdkCheckExistedUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkGetMyPsaInfosRequest
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.sdk.request.SdkLogoutRequest
import com.synorio.maca_android_sdk.sdk.request.SdkMakeOrderFormRequest
import com.synorio.maca_android_sdk.sdk.request.SdkRegisterUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkUpdatePushNotificationTokenRequest
import com.synorio.maca_android_sdk.sdk.response.SdkCheckAvailableNicknameResponse
import com.synorio.maca_android_sdk.sdk.response.SdkCheckExistedUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkGetMyPsaInfosResponse
import com.synorio.maca_android_sdk.sdk.response.SdkInitializingPartnerResponse
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.sdk.response.SdkLogoutResponse
import com.synorio.maca_android_sdk.sdk.response.SdkMakeOrderFormResponse
import com.synorio.maca_android_sdk.sdk.response.SdkRegisterUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkSessionCheckResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdatePushNotificationTokenResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the client's base
 * URL and drops any path segment that base URL may have. sdkSessionCheck takes no arguments, so
 * its request carries only what the client itself adds. sdkUpdateUser takes a plain map instead of
 * a request class, so only the keys put into the map are sent, each with a string value. The
 * initializing-partner query value is nullable, and Retrofit leaves out a query parameter whose
 * value is null.
 */
interface SdkApiInterface {
    //
    // Session check
    //
    @GET("/api/sdk/schk")
    fun sdkSessionCheck(
    ): Call<SdkSessionCheckResponse>

    //
    // Initializing Partner
    //
    @GET("/api/sdk/initializing-partner")
    fun sdkInitializingPartner(
        @Query("external_partner_id") externalPartnerId: String?
    ): Call<SdkInitializingPartnerResponse>

    //
    // Check existed User
    //
    @POST("/api/sdk/check-existed-user")
    fun sdkCheckExistedUser(
        @Body params: SdkCheckExistedUserRequest
    ): Call<SdkCheckExistedUserResponse>

    //
    // Check available nickname
    //
    @POST("/api/sdk/check-available-nickname")
    fun sdkCheckAvailableNickname(
        @Body params: SdkCheckAvailableNicknameRequest
    ): Call<SdkCheckAvailableNicknameResponse>

    //
    // Register User (Sign up)
    //
    @POST("/api/sdk/register-user")
    fun sdkRegisterUser(
        @Body params: SdkRegisterUserRequest
    ): Call<SdkRegisterUserResponse>

    //
    // Login
    //
    @POST("/api/sdk/login")
    fun sdkLogin(
        @Body params: SdkLoginRequest
    ): Call<SdkLoginResponse>

    //
    // Update User
    //
    @POST("/api/sdk/update-user")
    fun sdkUpdateUser(
        @Body params: HashMap<String, String>
    ): Call<SdkUpdateUserResponse>

    //
    // Update Push Notification Token
    //
    @POST("/api/sdk/update-push-notification-token")
    fun sdkUpdatePushNotificationToken(
        @Body params: SdkUpdatePushNotificationTokenRequest
    ): Call<SdkUpdatePushNotificationTokenResponse>


    //
    // Make Order Form
    //
    @POST("/api/sdk/make-order-form")
    fun sdkMakeOrderForm(
        @Body params: SdkMakeOrderFormRequest
    ): Call<SdkMakeOrderFormResponse>

    //
    // Get my PSA Infos
    //
    @POST("/api/sdk/get-my-psa-infos")
    fun sdkGetMyPsaInfos(
        @Body params: SdkGetMyPsaInfosRequest
    ): Call<SdkGetMyPsaInfosResponse>

    //
    // SDK Logout (Sign out)
    //
    @POST("/api/sdk/logout")
    fun sdkLogout(
        @Body params: SdkLogoutRequest
    ): Call<SdkLogoutResponse>
}
