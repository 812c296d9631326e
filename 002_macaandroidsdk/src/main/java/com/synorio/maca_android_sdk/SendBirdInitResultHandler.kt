/*
 * Init callback of the chat SDK. On success it registers the chat handler. Migration start and
 * failure are ignored.
 */
package com.synorio.maca_android_sdk

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

class SendBirdInitResultHandler : InitResultHandler {
    override fun onInitSucceed() {
        MindCafeApplication.addSendBirdChatHandler()
    }

    override fun onMigrationStarted() {

    }

    override fun onInitFailed(e: SendbirdException) {

    }
}
