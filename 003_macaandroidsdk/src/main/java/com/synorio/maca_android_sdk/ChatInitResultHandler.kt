/*
 * When chat SDK initialization succeeds, registers the chat handler; migration-start and failure
 * callbacks do nothing.
 */
package com.synorio.maca_android_sdk

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

internal class ChatInitResultHandler : InitResultHandler {
    override fun onInitSucceed() {
        MindCafeApplication.addSendBirdChatHandler()
    }

    override fun onMigrationStarted() {}

    override fun onInitFailed(e: SendbirdException) {}
}
