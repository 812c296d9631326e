package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.request.SdkRegisterUserRequest
import com.sendbird.android.SendbirdChat
import com.sendbird.calls.SendBirdCall
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.server.StandInServer
import standin.server.StandInStore

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Replaced in setUp, so callbacks recorded in one test never show up in the next.
     */
    private lateinit var listener: RecordingListener
    /**
     * A getter rather than a stored value, so each access reads the application of the running
     * test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        listener = SdkTestSupport.initialize()
    }

    /**
     * The login token is "token-" plus the user id, which
     * loginStoresTheAccountAndSendsThePushToken later expects to find stored as the access token.
     */
    private fun registerAndLogin(userId: String, nickname: String) {
        MindCafe.registerUser(userId, nickname)
        assertEquals("onRegisterUserReceived(true, null)", listener.await("onRegisterUserReceived"))
        MindCafe.login(userId, "token-$userId")
        assertEquals("onLoginReceived(true, null)", listener.await("onLoginReceived"))
    }

    @Test
    fun checkUserAndNickname() {
        val userId = SdkTestSupport.newUserId()
        MindCafe.checkExistedUser(userId)
        // Before registration the server knows no such user, so the check answers false with no
        // message.
        assertEquals("onCheckExistedUserReceived(false, null)", listener.await("onCheckExistedUserReceived"))
        MindCafe.registerUser(userId, "닉$userId")
        listener.await("onRegisterUserReceived")
        MindCafe.checkExistedUser(userId)
        assertEquals("onCheckExistedUserReceived(true, null)", listener.await("onCheckExistedUserReceived"))

        MindCafe.checkAvailableNickName("닉$userId")
        // The nickname was just taken by this user's registration, so it is refused with the
        // server's message, while a differently prefixed one is free.
        assertEquals("onCheckAvailableNickNameReceived(false, 이미 사용 중인 닉네임입니다.)", listener.await("onCheckAvailableNickNameReceived"))
        MindCafe.checkAvailableNickName("새$userId")
        assertEquals("onCheckAvailableNickNameReceived(true, null)", listener.await("onCheckAvailableNickNameReceived"))
    }

    @Test
    fun loginStoresTheAccountAndSendsThePushToken() {
        val userId = SdkTestSupport.newUserId()
        registerAndLogin(userId, "닉$userId")

        // The !! makes the test fail at once if the server recorded no user for this client id.
        val user = StandInStore.user(userId)!!
        assertEquals("token-$userId", UserProperties.getAccessToken(context))
        assertEquals(userId, UserProperties.getClientUserId(context))
        assertEquals(user.id, UserProperties.getUserId(context))
        assertEquals("닉$userId", UserProperties.getNickname(context))
        // Both Sendbird clients are expected to be logged in under the server's own user id, not
        // under the client user id.
        assertEquals(user.id, SendbirdChat.currentUser?.userId)
        assertEquals(user.id, SendBirdCall.currentUser?.userId)
        // The push token is sent some time after login, so the test polls the server's request log
        // instead of checking it once.
        SdkTestSupport.await("push token update") {
            StandInServer.start().requests.contains("POST /api/sdk/update-push-notification-token")
        }
    }

    @Test
    fun loginWithRegisterUserRegistersANewUser() {
        val userId = SdkTestSupport.newUserId()
        MindCafe.loginWithRegisterUser(userId, "token-$userId")
        assertEquals("onLoginWithRegisterUserReceived(true, null)", listener.await("onLoginWithRegisterUserReceived"))
        assertTrue(StandInStore.user(userId) != null)
        assertEquals(userId, UserProperties.getClientUserId(context))
    }

    @Test
    fun updateNicknameLogoutAndRelogin() {
        val userId = SdkTestSupport.newUserId()
        registerAndLogin(userId, "닉$userId")

        MindCafe.updateUserNickname("바뀐$userId")
        assertEquals("onUpdateUserNicknameReceived(true, null)", listener.await("onUpdateUserNicknameReceived"))
        assertEquals("바뀐$userId", UserProperties.getNickname(context))
        assertEquals("바뀐$userId", StandInStore.user(userId)!!.nickname)

        var relogin: String? = null
        // The callback's two values are joined into one string, so a single assertion checks both
        // the result and the message.
        MindCafe.relogin(context) { result, message -> relogin = "$result, $message" }
        SdkTestSupport.await("relogin") { relogin != null }
        assertEquals("true, null", relogin)

        MindCafe.logout()
        // Logout clears the account some time after the call, so the test waits for the token to
        // become empty, then expects the client user id to be cleared as well.
        SdkTestSupport.await("local account cleared") { UserProperties.getAccessToken(context).isEmpty() }
        assertEquals("", UserProperties.getClientUserId(context))
    }

    @Test
    fun expiredTokenIsRenewedThroughTheHost() {
        val userId = SdkTestSupport.newUserId()
        registerAndLogin(userId, "닉$userId")
        // With the token expired, the next request makes the SDK ask the host for a new one. The
        // listener answers with renewedAccessToken, and the request then completes with 0 sessions
        // and no error. The server ends up storing the renewed token.
        StandInStore.expireAccessToken(userId)
        listener.renewedAccessToken = "renewed-$userId"

        MindCafe.getMyProductSessionInfo()

        listener.await("onExpiredAccessTokenTimeReceived")
        assertEquals("onMyProductSessionInfoReceived(0, null)", listener.await("onMyProductSessionInfoReceived"))
        assertEquals("renewed-$userId", StandInStore.user(userId)!!.accessToken)
    }

    @Test
    fun serverErrorReachesTheHost() {
        val userId = SdkTestSupport.newUserId()
        registerAndLogin(userId, "닉$userId")

        // An unknown product id makes the server answer NotFoundException. The host then gets both
        // the server-error callback and a product-info callback whose first value is null. Only
        // the start of the second callback's text is fixed.
        MindCafe.sdkMakeOrderForm("no-such-product", null, null)

        assertEquals("onServerErrorReceived(null, NotFoundException)", listener.await("onServerErrorReceived"))
        assertTrue(listener.await("onSelectProductInfoReceived").startsWith("onSelectProductInfoReceived(null, "))
    }

    @Test
    fun registrationAnsweredWithAServerErrorFails() {
        var result: Boolean? = null
        val call = ServiceClient.createService(SdkApiInterface::class.java)
            .sdkRegisterUser(SdkRegisterUserRequest("u", "닉", null, null, null, false))
        // The call is never executed: a 500 with an empty body is fed straight into onResponse,
        // and the callback must report false. Its message is ignored.
        RegisterUserCallback { ok, _ -> result = ok }.onResponse(call, Response.error(500, "".toResponseBody()))
        assertEquals(false, result)
    }

    @Test
    fun aMeCallQueuedFromTheAnswerOfTheLastGetsItsOwnAnswer() {
        val userId = SdkTestSupport.newUserId()
        registerAndLogin(userId, "닉$userId")
        val api = ServiceClient.createService(ApiInterface::class.java)
        var strict: String? = null
        // Failures are swallowed, so a failed call leaves strict null and the await below times
        // out instead of passing.
        fun callback(onAnswer: (Response<MeResponse>) -> Unit) = object : Callback<MeResponse> {
            override fun onResponse(call: Call<MeResponse>, response: Response<MeResponse>) = onAnswer(response)
            override fun onFailure(call: Call<MeResponse>, t: Throwable) {}
        }
        // The second me call is queued from inside the first call's answer. Its own response must
        // come from a request with strict=false, not the first request's strict=true answer passed
        // on again.
        RetrofitCallback.meQueue.enqueue(api.me(null, true), callback {
            RetrofitCallback.meQueue.enqueue(api.me(null, false), callback { strict = it.raw().request.url.queryParameter("strict") })
        })
        SdkTestSupport.await("the second answer") { strict != null }
        assertEquals("false", strict)
    }

    @Test
    fun anErrorStatusWithAnEmptyBodyHasNoErrorResponse() {
        // An empty error body gives null rather than throwing while being parsed.
        assertNull(ServiceClient.getErrorResponse("".toResponseBody()))
    }
}
