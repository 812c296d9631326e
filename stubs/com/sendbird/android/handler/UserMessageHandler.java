/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Result of GroupChannel.sendUserMessage.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UserMessage;

public interface UserMessageHandler {
    void onResult(UserMessage message, SendbirdException e);
}
