/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Result of GroupChannel.getChannel.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;

public interface GroupChannelCallbackHandler {
    void onResult(GroupChannel channel, SendbirdException e);
}
