/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Told when the current user connects or disconnects.
 */
package com.sendbird.android.handler;

public interface ConnectionHandler {
    void onConnected(String userId);

    void onDisconnected(String userId);

    void onReconnectStarted();

    void onReconnectSucceeded();

    void onReconnectFailed();
}
