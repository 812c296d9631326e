/*
 * Receives incoming group-channel messages and, unless the recorded top activity name contains the
 * chat activity name, sends a local "MindCafeNewMessage" broadcast so in-app listeners can react
 * without a message payload.
 */
package com.synorio.maca_android_sdk

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synorio.maca_android_sdk.preferences.AppConfig
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage

internal class ChatMessageHandler : GroupChannelHandler() {
    override fun onMessageReceived(baseChannel: BaseChannel, message: BaseMessage) {
        // A null top-activity name is treated as empty text so the contains check can still run
        // instead of failing on null.
        val topActivityClassName = AppConfig.TOP_ACTIVITY_CLASS_NAME ?: ""
        if (!topActivityClassName.contains(MindCafeApplication.NEW_CHAT_ACTIVITY)) {
            val intent = Intent("MindCafeNewMessage")
            LocalBroadcastManager.getInstance(MindCafeApplication.applicationContext()).sendBroadcast(intent)
        }
    }
}
