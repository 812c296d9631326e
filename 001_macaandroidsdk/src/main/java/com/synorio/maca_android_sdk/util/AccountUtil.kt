/*
 * Keeps the SDK's signed-in account as stored user fields in UserProperties plus sessions on the
 * SendBird call and chat services. setSdkAccount stores the fields first and then connects both
 * services, which read the user id and nickname back from storage, so the stores must come before
 * the connects; it ends by refreshing the push token. clearSdkAccount wipes storage and ends both
 * sessions, and ensureSendBirdConnected reconnects only services that have no current user. The
 * synchronized entry points share the object's lock, so a set and a clear cannot run at the same
 * time.
 */
package com.synorio.maca_android_sdk.util

import android.content.Context
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.updatePushNotificationToken
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.PushTokenType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AccountUtil {
    /**
     * Authenticates the call service as the stored user; a given token is registered for VoIP push
     * only after authentication succeeds.
     */
    private fun connectSendBird(context: Context, token: String?) {
        val callUserId = UserProperties.getUserId(context)

        // 통화 중이고 같은 사용자로 이미 인증되어 있으면 다시 인증하지 않는다
        if (SendBirdCallService.isOnCall() && SendBirdCall.currentUser?.userId == callUserId) {
            return
        }

        val authParams = AuthenticateParams(callUserId).setAccessToken("")
        // Errors are ignored: a failed authentication leaves no user and registers no token.
        SendBirdCall.authenticate(authParams) { user, e ->
            if (e != null) {  // 로그인 실패
            } else {  // 인증 성공, current user can be accessed by using 'SendBirdCall.currentUser'
                // register push notification
                if (token != null) {
                    SendBirdCall.registerPushToken(token, PushTokenType.FCM_VOIP, true) { }
                }
            }
        }
    }

    /**
     * Connects chat with the stored user id; on success it pushes the stored nickname and
     * registers the token if one was given, and on failure it does nothing.
     */
    private fun connectSendBirdChat(context: Context, token: String?) {
        val chatUserId = UserProperties.getUserId(context)
        val nickname = UserProperties.getNickname(context)

        SendbirdChat.connect(chatUserId) { user, e ->
            if (e != null) {  // 로그인 실패
            } else {
                // update nickname
                val updateNickNameParams = UserUpdateParams()
                updateNickNameParams.setNickname(nickname)
                SendbirdChat.updateCurrentUserInfo(updateNickNameParams, null)

                // register push token
                if (token != null) {
                    SendbirdChat.registerPushToken(token, true) { _, _ -> }
                }
            }
        }
    }

    @Synchronized
    fun setSdkAccessToken(context: Context, accessToken: String) {
        UserProperties.setAccessToken(context, accessToken)
    }

    @Synchronized
    fun setSdkAccount(context: Context, clientUserId: String, token: String? = null, me: Me?) {
        UserProperties.setClientUserId(context, clientUserId)
        me?.id?.let { UserProperties.setUserId(context, it) }
        me?.nickname?.let { UserProperties.setNickname(context, it) }
        me?.partnerId?.let { UserProperties.setPartnerId(context, it) }
        me?.externalPartnerId?.let { UserProperties.setExternalPartnerId(context, it) }
        me?.phoneNumber?.let { UserProperties.setPhoneNumber(context, it) }
        connectSendBird(context, token)
        connectSendBirdChat(context, token)
        MindCafe.updatePushNotificationToken()
    }

    @Synchronized
    fun clearSdkAccount(context: Context) {
        UserProperties.clearUserProperties(context)
        SendbirdChat.disconnect {  }
        SendBirdCall.deauthenticate { }
    }

    internal fun ensureSendBirdConnected(context: Context) {
        // The elvis runs a connect only when currentUser is null, and the null token means no push
        // registration happens on this path.
        SendBirdCall.currentUser ?: connectSendBird(context, null)
        SendbirdChat.currentUser ?: connectSendBirdChat(context, null)
    }

    internal fun requestEapPartnerBenefitBand(context: Context) {
        val clasz = MainApiInterface::class.java
        // Both handlers are no-ops, so the response is discarded and this only fires the request.
        val call = ServiceClient.createService(clasz).eapPartnerBenefitBand(null, null)
        val onSuccess: (EapPartnerBenefitBandResponse) -> Unit = { _ -> }
        val onError: (String) -> Unit = { _ -> }
        call.enqueue(object : Callback<EapPartnerBenefitBandResponse> {
            override fun onResponse(
                call: Call<EapPartnerBenefitBandResponse>,
                response: Response<EapPartnerBenefitBandResponse>
            ) {
                val body = response.body()
                // A successful status with a null body is treated as an error.
                if (response.isSuccessful && body != null) onSuccess(body)
                else onError(response.message())
            }

            override fun onFailure(call: Call<EapPartnerBenefitBandResponse>, t: Throwable) {
                onError(t.message ?: "")
            }
        })
    }

}
