/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Result of SendbirdChat.disconnect.
 */
package com.sendbird.android.handler;

public interface DisconnectHandler {
    void onDisconnected();
}
