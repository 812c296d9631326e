/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. The entry
 * point: init records the app id, authenticate the user, and calls arrive as push data, handed in
 * through handleFirebaseMessageData: the entry "sendbird_call" holds a JSON object with "app_id"
 * (the app id given to init), "command" ("dial" rings a new call, "end" is the caller hanging up),
 * "call_id", and for "dial" "caller_id", "caller_nickname", "callee_id", "is_video_call" and
 * "custom_items" (an object of strings). Listeners run on the main thread.
 */
package com.sendbird.calls

import android.content.Context
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.PushTokenType
import org.json.JSONException
import org.json.JSONObject

object SendBirdCall {
    private const val PUSH_DATA_KEY = "sendbird_call"
    private const val ERR_NOT_INITIALIZED = 1811
    private const val ERR_INVALID_PARAMETER = 1812
    private const val ERR_NOT_AUTHENTICATED = 1813

    private var appId: String? = null
    private val listeners = LinkedHashMap<String, SendBirdCallListener>()
    private val calls = HashMap<String, DirectCall>()
    private val pushTokens = HashMap<String, MutableSet<String>>()

    @get:Synchronized
    var currentUser: User? = null
        private set

    @Synchronized
    fun init(context: Context, appId: String): Boolean {
        if (appId.isEmpty()) return false
        this.appId = appId
        return true
    }

    @Synchronized
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        listeners[identifier] = listener
    }

    @Synchronized
    fun removeAllListeners() {
        listeners.clear()
    }

    /**
     * Any non-empty user id is signed in here with no server round trip and no access token check,
     * unlike the real SDK, which has the server authenticate the user.
     */
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?) {
        val userId = params.userId
        val error = synchronized(this) {
            when {
                appId == null -> SendBirdException("SendBirdCall.init has not been called.", ERR_NOT_INITIALIZED)
                userId.isNullOrEmpty() -> SendBirdException("The user id is empty.", ERR_INVALID_PARAMETER)
                else -> {
                    if (currentUser?.userId != userId) currentUser = User(userId, null)
                    null
                }
            }
        }
        val user = if (error == null) currentUser else null
        DirectCall.post { handler?.onResult(user, error) }
    }

    fun deauthenticate(handler: CompletionHandler?) {
        synchronized(this) { currentUser = null }
        DirectCall.post { handler?.onResult(null) }
    }

    /** Records the token for the authenticated user; unique drops the user's other tokens. */
    fun registerPushToken(pushToken: String, type: PushTokenType, unique: Boolean, handler: CompletionHandler?) {
        val error = synchronized(this) {
            val userId = currentUser?.userId
            if (userId == null) {
                SendBirdException("No user is authenticated.", ERR_NOT_AUTHENTICATED)
            } else {
                val tokens = pushTokens.getOrPut(userId) { LinkedHashSet() }
                if (unique) tokens.clear()
                tokens.add(pushToken)
                null
            }
        }
        DirectCall.post { handler?.onResult(error) }
    }

    @Synchronized
    fun getCall(callId: String): DirectCall? = calls[callId]

    /**
     * Takes the push data of a call of this app (see the top of the file) and returns true;
     * returns false for any other data. A new call rings every listener.
     */
    fun handleFirebaseMessageData(data: Map<String, String>?): Boolean {
        val json = try {
            JSONObject(data?.get(PUSH_DATA_KEY) ?: return false)
        } catch (e: JSONException) {
            return false
        }
        val callId = json.optString("call_id")
        val ringing: DirectCall
        val toTell: List<SendBirdCallListener>
        synchronized(this) {
            if (appId == null || json.optString("app_id") != appId || callId.isEmpty()) return false
            when (json.optString("command")) {
                "end" -> {
                    calls[callId]?.endByCaller()
                    return true
                }
                "dial" -> if (calls.containsKey(callId)) return true
                else -> return false
            }
            val items = HashMap<String, String>()
            json.optJSONObject("custom_items")?.let { custom ->
                custom.keys().forEach { key -> items[key] = custom.optString(key) }
            }
            ringing = DirectCall(
                callId,
                json.optBoolean("is_video_call"),
                DirectCallUser(json.optString("caller_id"), json.optString("caller_nickname")),
                DirectCallUser(json.optString("callee_id"), null),
                items
            )
            calls[callId] = ringing
            toTell = listeners.values.toList()
        }
        toTell.forEach { listener -> DirectCall.post { listener.onRinging(ringing) } }
        return true
    }
}
