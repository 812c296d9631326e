/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. First messages of a collection.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;

import java.util.List;

public interface MessageCollectionInitHandler {
    void onCacheResult(List<BaseMessage> cachedMessages, SendbirdException e);

    void onApiResult(List<BaseMessage> apiMessages, SendbirdException e);
}
