/*
 * Declares the SDK's server endpoints as a Retrofit service, which Retrofit turns into a working
 * implementation at runtime. Each method returns an unexecuted Call, so nothing is sent until the
 * caller runs execute or enqueue on it, and a single Call can be run only once. Arguments marked
 * @Body are serialized by whichever converter the building Retrofit instance was given. Every path
 * begins with a slash, so Retrofit resolves it against the host of the base URL and drops any path
 * segment that the base URL carries.
 */
package com.synorio.maca_android_sdk.sdk.api

import com.synorio.maca_android_sdk.sdk.request.SdkCheckAvailableNicknameRequest
import com.synorio.maca_android_sdk.sdk.request.SdkCheckExistedUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkCheckPurchasableBeforeCompletionRequest
import com.synorio.maca_android_sdk.sdk.request.SdkGetMyPsaInfosRequest
import com.synorio.maca_android_sdk.sdk.request.SdkLoginRequest
import com.synorio.maca_android_sdk.sdk.request.SdkMakeOrderFormRequest
import com.synorio.maca_android_sdk.sdk.request.SdkRegisterUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkUpdatePushNotificationTokenRequest
import com.synorio.maca_android_sdk.sdk.response.SdkCheckAvailableNicknameResponse
import com.synorio.maca_android_sdk.sdk.response.SdkCheckExistedUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkCheckPurchasableBeforeCompletionResponse
import com.synorio.maca_android_sdk.sdk.response.SdkGetMyPsaInfosResponse
import com.synorio.maca_android_sdk.sdk.response.SdkInitializingPartnerResponse
import com.synorio.maca_android_sdk.sdk.response.SdkLoginResponse
import com.synorio.maca_android_sdk.sdk.response.SdkMakeOrderFormResponse
import com.synorio.maca_android_sdk.sdk.response.SdkRegisterUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdatePushNotificationTokenResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SdkApiInterface {

    /**
     * This is the only GET here, so it sends no request body, and its signature passes no
     * parameters at all.
     */
    @GET("/api/sdk/initializing-partner")
    fun sdkInitializingPartner(

    ): Call<SdkInitializingPartnerResponse>

    @POST("/api/sdk/check-existed-user")
    fun sdkCheckExistedUser(@Body params: SdkCheckExistedUserRequest): Call<SdkCheckExistedUserResponse>

    @POST("/api/sdk/check-available-nickname")
    fun sdkCheckAvailableNickname(@Body params: SdkCheckAvailableNicknameRequest): Call<SdkCheckAvailableNicknameResponse>

    @POST("/api/sdk/register-user")
    fun sdkRegisterUser(@Body params: SdkRegisterUserRequest): Call<SdkRegisterUserResponse>

    @POST("/api/sdk/login")
    fun sdkLogin(@Body params: SdkLoginRequest): Call<SdkLoginResponse>

    /**
     * Unlike the other POSTs, this takes a raw map rather than a typed request, so the fields sent
     * are exactly the entries the caller put in, with no fixed type checking their names.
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
}
