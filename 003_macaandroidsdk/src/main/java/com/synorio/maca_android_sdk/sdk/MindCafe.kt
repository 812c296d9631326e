package com.synorio.maca_android_sdk.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.repository.InitializingPartnerRepository
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounselingFragment
import com.synorio.maca_android_sdk.sdk.request.SdkCheckAvailableNicknameRequest
import com.synorio.maca_android_sdk.sdk.request.SdkCheckExistedUserRequest
import com.synorio.maca_android_sdk.sdk.request.SdkGetMyPsaInfosRequest
import com.synorio.maca_android_sdk.sdk.request.SdkLogoutRequest
import com.synorio.maca_android_sdk.sdk.request.SdkMakeOrderFormRequest
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.Message
import com.synorio.maca_android_sdk.sdk.structure.Route
import com.synorio.maca_android_sdk.sdk.structure.tabName
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.WebViewFragment
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The SDK's entry object for the host app: it initialises the SDK, runs the account calls, hands
 * out the SDK's screens, and passes the SDK's events to the registered [MindCafeListener]s.
 *
 * Each call reports its result to every listener first and then to the optional handler.
 */
object MindCafe {

    // Screens of the SDK that the intents below open, named by class.
    private const val MAIN_ACTIVITY = "com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity"
    private const val VOUCHER_ACTIVITY = "com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity"
    private const val MY_REVIEW_ACTIVITY = "com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewActivity"
    private const val EXTRA_DESTINATION = "EXTRA_DESTINATION"
    private const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
    private const val EXTRA_ROUTE = "EXTRA_ROUTE"

    /**
     * Listeners are keyed by the caller's key. Adding again under the same key replaces the
     * earlier listener.
     */
    internal val listener = HashMap<String, MindCafeListener>()
    /**
     * Keyed by id. A second add under the same id replaces the earlier handler.
     */
    private val accessTokenHandler = HashMap<String, MindCafeHandler.AccessTokenHandler>()

    /**
     * Open SDK screens, closed by [finishAllActivity]; MindCafeApplication adds and removes them.
     */
    internal val activityListener = HashMap<String, MindCafeActivityListener>()

    /**
     * Sent as the sdk-client-key header of every request; null until [initialize].
     */
    var sdkClientKey: String? = null
        private set

    fun addListener(key: String, listener: MindCafeListener) {
        this.listener[key] = listener
    }

    fun removeListener(key: String) {
        listener.remove(key)
    }

    private fun forEachListener(action: (MindCafeListener) -> Unit) {
        // Iterates over a copy, so a listener may add or remove listeners while it is being
        // called.
        listener.values.toList().forEach(action)
    }

    /**
     * Starts the SDK: chat, calls and Firebase, then the partner settings of the client key.
     */
    fun initialize(
        application: Application,
        sdkClientKey: String,
        handler: MindCafeHandler.InitializeHandler? = null
    ) {
        // Stored before anything else runs, because the partner request that follows sends this
        // key as its header.
        this.sdkClientKey = sdkClientKey
        MindCafeApplication.init(application)
        // Listeners receive the partner result first, and the optional handler receives it after
        // them.
        InitializingPartnerRepository.requestInitializingPartner { isSuccess, errorMessage ->
            forEachListener { it.onInitializeReceived(isSuccess, errorMessage) }
            handler?.onResult(isSuccess, errorMessage)
        }
    }

    // ---- account ----

    fun checkExistedUser(userId: String, handler: MindCafeHandler.CheckExistedUserHandler? = null) {
        // The public form wraps the handler around the internal lambda form. loginWithRegisterUser
        // uses that same lambda form.
        checkExistedUser(userId) { isExistedUser, failMessage ->
            forEachListener { it.onCheckExistedUserReceived(isExistedUser, failMessage) }
            handler?.onResult(isExistedUser, failMessage)
        }
    }

    internal fun checkExistedUser(userId: String, onResult: (Boolean, String?) -> Unit) {
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkCheckExistedUser(SdkCheckExistedUserRequest(userId))
            .enqueue(CheckExistedUserCallback(onResult))
    }

    fun checkAvailableNickName(
        nickname: String,
        handler: MindCafeHandler.CheckAvailableNickNameHandler? = null
    ) {
        val report = { isAvailable: Boolean, failMessage: String? ->
            forEachListener { it.onCheckAvailableNickNameReceived(isAvailable, failMessage) }
            handler?.onResult(isAvailable, failMessage)
        }
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkCheckAvailableNickname(SdkCheckAvailableNicknameRequest(nickname))
            .enqueue(CheckAvailableNickNameCallback({ report(false, it) }, { report(true, null) }))
    }

    fun registerUser(
        userId: String,
        nickName: String? = null,
        handler: MindCafeHandler.RegisterUserHandler? = null
    ) {
        registerUser(userId, nickName, RegisterUserDispatch(handler))
    }

    internal fun registerUser(
        userId: String,
        nickName: String? = null,
        onResult: (Boolean, String?) -> Unit
    ) {
        // The package-level registerUser takes the nickname before the user id. Keep the arguments
        // in this order.
        com.synorio.maca_android_sdk.sdk.registerUser(nickName, userId, onResult)
    }

    fun login(userId: String, accessToken: String, handler: MindCafeHandler.LoginHandler? = null) {
        login(userId, accessToken, LoginDispatch(handler))
    }

    internal fun login(userId: String, accessToken: String, onResult: (Boolean, String?) -> Unit) {
        // The package-level login takes the access token before the user id.
        com.synorio.maca_android_sdk.sdk.login(accessToken, userId, onResult)
    }

    /**
     * Logs the user in when the server knows them, else registers them first and then logs in.
     */
    fun loginWithRegisterUser(
        userId: String,
        accessToken: String,
        handler: MindCafeHandler.LoginWithRegisterUserHandler? = null
    ) {
        // The existence answer decides what happens next. The dispatch keeps userId and
        // accessToken for the register and login steps that follow.
        checkExistedUser(userId, LoginWithRegisterUserDispatch(handler, userId, accessToken))
    }

    /**
     * Logs the stored user in again with the stored access token, keeping the stored account.
     */
    fun relogin(context: Context, onResult: (Boolean, String?) -> Unit) {
        // The user id and token are read from storage each time this is called, not when the SDK
        // starts.
        loginBody(
            true,
            UserProperties.getClientUserId(context),
            UserProperties.getAccessToken(context),
            onResult
        )
    }

    fun updateUserNickname(
        nickname: String,
        handler: MindCafeHandler.UpdateUserNicknameHandler? = null
    ) {
        val report = { isSuccess: Boolean, failMessage: String? ->
            forEachListener { it.onUpdateUserNicknameReceived(isSuccess, failMessage) }
            handler?.onResult(isSuccess, failMessage)
        }
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkUpdateUser(hashMapOf("nickname" to nickname))
            .enqueue(UpdateUserNicknameCallback({ response ->
                val error = firstError(response)
                // The stored nickname changes only when no error came back and the answer includes
                // a nickname.
                if (error == null) {
                    response.me?.nickname?.let {
                        UserProperties.setNickname(MindCafeApplication.applicationContext(), it)
                    }
                }
                // Success means the absence of an error, even when the answer carries no user.
                report(error == null, error)
            }, { report(false, it) }))
    }

    /**
     * Logs out on the server; the stored account is cleared whatever the server answers.
     */
    fun logout() {
        // The application context is taken before the request, for the callback to use once the
        // answer arrives.
        val context = MindCafeApplication.applicationContext()
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkLogout(SdkLogoutRequest("android"))
            .enqueue(LogoutCallback(context, {}, {}))
    }

    /**
     * The host supplies a new access token after [MindCafeListener.onExpiredAccessTokenTimeReceived];
     * the calls that met the expired token are then sent again.
     */
    fun updateAccessToken(accessToken: String?) {
        // Iterates over a copy. Handlers stay registered after they are called, and a null token
        // is passed on to them unchanged.
        accessTokenHandler.values.toList().forEach { it.onResult(accessToken) }
    }

    internal fun addAccessTokenHandler(id: String, handler: MindCafeHandler.AccessTokenHandler) {
        accessTokenHandler[id] = handler
    }

    // ---- host hand-offs ----

    fun getMyProductSessionInfo(handler: MindCafeHandler.MyProductSessionInfoHandler? = null) {
        val report = { psaInfoList: List<com.synorio.maca_android_sdk.sdk.structure.PsaInfo>?, failMessage: String? ->
            forEachListener { it.onMyProductSessionInfoReceived(psaInfoList, failMessage) }
            handler?.onResult(psaInfoList, failMessage)
        }
        // The stored client user id is read each time this is called.
        val clientUserId = UserProperties.getClientUserId(MindCafeApplication.applicationContext())
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkGetMyPsaInfos(SdkGetMyPsaInfosRequest(clientUserId))
            .enqueue(MyProductSessionInfoCallback({ response ->
                val error = firstError(response)
                // On an error the list is reported as null, together with the first error's
                // message.
                report(if (error == null) response.psaInfos else null, error)
            }, { report(null, it) }))
    }

    fun getUnReadMessageCount(handler: MindCafeHandler.UnReadMessageCountHandler? = null) {
        // All nine arguments are null. The failure lambda is empty, so a failed request reports
        // nothing.
        ServiceClient.createService(ApiInterface::class.java)
            .counsellingLinks(null, null, null, null, null, null, null, null, null)
            .enqueue(UnReadMessageCountCallback({ response ->
                val count = response.nTotalUnconfirmedCounselingMessages ?: 0
                forEachListener { it.onUnReadMessageCountReceived(count) }
                handler?.onResult(count)
            }, {}))
    }

    /**
     * Asks the server for an order form of the product, and hands it to the host to pay for.
     */
    internal fun sdkMakeOrderForm(saleTemplateId: String?, sellerId: String?, timeFrom: Long?) {
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkMakeOrderForm(SdkMakeOrderFormRequest(saleTemplateId, sellerId, timeFrom))
            .enqueue(MakeOrderFormCallback({ response ->
                val error = firstError(response)
                // Each listener receives either the payment id and sale template, or nulls with
                // the error. No handler is given a result here.
                forEachListener {
                    if (error == null) it.onSelectProductInfoReceived(response.paymentId, response.saleTemplate, null)
                    else it.onSelectProductInfoReceived(null, null, error)
                }
            }, { message ->
                forEachListener { it.onSelectProductInfoReceived(null, null, message) }
            }))
    }

    /**
     * Closes every open SDK screen and tells the host.
     */
    fun finishAllActivity(handler: MindCafeHandler.FinishAllActivityHandler? = null) {
        // SDK screens are closed before the host is told. The copy matters because a closing
        // screen removes itself from activityListener.
        activityListener.values.toList().forEach { it.onFinishAllActivity() }
        forEachListener { it.onFinishAllActivity() }
        handler?.onResult()
    }

    // ---- screens ----

    fun getMainActivityIntent(
        context: Context,
        destination: MainDestination = MainDestination.Home
    ): Intent {
        // The screen is named by class name, not by class reference. The destination's tab name
        // travels as an extra.
        val intent = Intent().setClassName(context, MAIN_ACTIVITY)
            .putExtra(EXTRA_DESTINATION, destination.tabName())
        // Only FindExpert destinations carry a filter path, and that path may be null.
        if (destination is MainDestination.FindExpert) {
            intent.putExtra(EXTRA_FIND_EXPERT_FILTER_PATH, findExpertFilterPath(destination))
        }
        return intent
    }

    internal fun getMainActivityIntent(context: Context, route: Route): Intent {
        return Intent().setClassName(context, MAIN_ACTIVITY).putExtra(EXTRA_ROUTE, route.name)
    }

    fun getVoucherActivityIntent(context: Context): Intent =
        Intent().setClassName(context, VOUCHER_ACTIVITY)

    /**
     * The given path of the expert list, else one built from the chosen filters; null with neither.
     */
    private fun findExpertFilterPath(destination: MainDestination.FindExpert): String? {
        // A raw url takes priority over the situations and symptoms lists.
        destination.rawUrl?.let { return it }
        // For example, situations [a, b] and no symptoms give "/counselors?situations=a,b". Adding
        // symptoms [c] gives "/counselors?situations=a,b&symptoms=c".
        val params = listOfNotNull(
            destination.situations.takeIf { it.isNotEmpty() }?.joinToString(",", "situations="),
            destination.symptoms.takeIf { it.isNotEmpty() }?.joinToString(",", "symptoms=")
        )
        return if (params.isEmpty()) null else "/counselors?" + params.joinToString("&")
    }

    /** The user's own reviews. */
    fun getMyReviewActivityIntent(context: Context): Intent =
        Intent().setClassName(context, MY_REVIEW_ACTIVITY)

    /** The list of the user's counselling rooms, for the host to embed. */
    fun getCounselingFragment(): Fragment = CounselingFragment()

    /** The home page of the web host, for the host to embed. */
    fun getHomeFragment(): Fragment = WebViewFragment.newInstance(WebViewConfig(type = WebViewType.GET, path = WebPath.HOME))

    /** The user's own page ("my space") of the web host, for the host to embed. */
    fun getMySpaceFragment(): Fragment = WebViewFragment.newInstance(WebViewConfig(type = WebViewType.GET, path = WebPath.MY_PAGE))

    // ---- events passed to the host ----

    internal fun onServerErrorReceived(clazz: String?) {
        // The first argument passed to listeners is always null here.
        forEachListener { it.onServerErrorReceived(null, clazz) }
    }

    internal fun onServerLogoutReceived() {
        forEachListener { it.onServerLogoutReceived() }
    }

    internal fun onExpiredAccessTokenTimeReceived() {
        forEachListener { it.onExpiredAccessTokenTimeReceived() }
    }

    internal fun onTrackEvent(event: String, properties: Bundle?) {
        forEachListener { it.onTrackEvent(event, properties) }
    }

    internal fun onMessageReceived(message: String?, serverTime: Long?, thumbnailUrl: String?) {
        forEachListener { it.onMessageReceived(Message(message, serverTime, thumbnailUrl)) }
    }

    // ---- Firebase ----

    /**
     * The FCM token of this device, or null when Firebase messaging is not set up or fails.
     */
    internal fun getFcmToken(onResult: (String?) -> Unit) {
        // getInstance throws IllegalStateException when Firebase is not initialised. In that case
        // onResult runs at once, on the caller's thread, instead of later.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                onResult(if (it.isSuccessful) it.result else null)
            }
        } catch (e: IllegalStateException) {
            onResult(null)
        }
    }

    /**
     * The Firebase installation id, or null when Firebase is not set up or fails.
     */
    internal fun getFcmInstanceId(onResult: (String?) -> Unit) {
        // Same rule as getFcmToken: the result is null at once when Firebase is not initialised,
        // and otherwise arrives once the task completes.
        try {
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                onResult(if (it.isSuccessful) it.result else null)
            }
        } catch (e: IllegalStateException) {
            onResult(null)
        }
    }

    /**
     * Only the first error counts. An error with neither message nor clazz still gives a non-null
     * value, so callers still treat the call as failed.
     */
    private fun firstError(response: CustomResponse): String? =
        response.errors?.firstOrNull()?.let { it.message ?: it.clazz ?: "" }
}
