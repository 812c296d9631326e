/*
 * Receives SendBird chat connection events, namely connect, disconnect and the start, success and
 * failure of reconnects, and takes no action on any of them.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import com.sendbird.android.handler.ConnectionHandler

// ChatRoom 연결 핸들러
class MacaChatRoomConnectionHandler : ConnectionHandler {
    override fun onReconnectStarted() {
    }

    override fun onReconnectSucceeded() {
    }

    override fun onReconnectFailed() {
    }

    override fun onConnected(userId: String) {
    }

    override fun onDisconnected(userId: String) {
    }
}
