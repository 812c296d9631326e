/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A list of stored messages, oldest first.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;

import java.util.List;

public interface BaseMessagesHandler {
    void onResult(List<BaseMessage> messages, SendbirdException e);
}
