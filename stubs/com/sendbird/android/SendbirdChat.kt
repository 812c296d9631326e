/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. The entry point: init records the app id, connect
 * makes a user the current one (several users may take turns in one process, each connect switching
 * to the named user), and channels, messages and handlers live in internal.LocalChatServer. Every
 * handler runs on the main thread.
 */
package com.sendbird.android

import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushTokenHandler
import com.sendbird.android.internal.LocalChatServer
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User

object SendbirdChat {
    val currentUser: User?
        get() = LocalChatServer.currentUser()

    /**
     * Only the app id is used here, unlike SendBird Chat, which needs the params' context.
     */
    fun init(initParams: InitParams, callback: InitResultHandler) {
        val error = failure { LocalChatServer.init(initParams.appId) }
        LocalChatServer.post {
            if (error == null) callback.onInitSucceed() else callback.onInitFailed(error)
        }
    }

    fun connect(userId: String?, handler: ConnectHandler?) {
        var user: User? = null
        val error = failure { user = LocalChatServer.connect(userId) }
        LocalChatServer.post { handler?.onConnected(user, error) }
    }

    fun disconnect(handler: DisconnectHandler?) {
        LocalChatServer.disconnect()
        LocalChatServer.post { handler?.onDisconnected() }
    }

    fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler?) {
        val error = failure { LocalChatServer.updateNickname(params.nickname) }
        LocalChatServer.post { handler?.onResult(error) }
    }

    fun registerPushToken(token: String, unique: Boolean, handler: PushTokenHandler?) {
        val error = failure { LocalChatServer.registerPushToken(token, unique) }
        LocalChatServer.post {
            handler?.onResult(if (error == null) PushTokenRegistrationStatus.SUCCESS else null, error)
        }
    }

    fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        LocalChatServer.addChannelHandler(identifier, handler)
    }

    fun removeChannelHandler(identifier: String) {
        LocalChatServer.removeChannelHandler(identifier)
    }

    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        LocalChatServer.addConnectionHandler(identifier, handler)
    }

    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection =
        MessageCollection(params)

    /** The current session's key (file downloads carry it), null while nobody is connected. */
    fun getEKey(): String? = LocalChatServer.sessionKey()

    private inline fun failure(request: () -> Unit): SendbirdException? =
        try {
            request()
            null
        } catch (e: SendbirdException) {
            e
        }
}
