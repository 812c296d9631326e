/*
 * Sends a local "MindCafeNewMessage" broadcast for each incoming group-channel message, unless the
 * name of the top activity contains the chat screen name. A null top activity counts as empty, so
 * the broadcast is still sent.
 */
package com.synorio.maca_android_sdk

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage

class NewMessageChannelHandler() : GroupChannelHandler() {

    override fun onMessageReceived(baseChannel: BaseChannel, message: BaseMessage) {
        val topActivityClassName = AppConfig.TOP_ACTIVITY_CLASS_NAME ?: ""
        // Only announce new messages when the chat screen is not in front
        if (!topActivityClassName.contains(MindCafeApplication.NEW_CHAT_ACTIVITY)) {
            // The intent carries no extras, so receivers learn only that some message arrived.
            val notificationIntent = Intent("MindCafeNewMessage")
            LocalBroadcastManager.getInstance(MindCafeApplication.applicationContext())
                .sendBroadcast(notificationIntent)
        }
    }

}
