/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Result of GroupChannel.updateMetaData: the entries
 * written.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

import java.util.Map;

public interface MetaDataHandler {
    void onResult(Map<String, String> metaData, SendbirdException e);
}
