/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Result of a request that returns nothing; e is null on
 * success.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface CompletionHandler {
    void onResult(SendbirdException e);
}
