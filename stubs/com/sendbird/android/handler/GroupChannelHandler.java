/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Receives the events of every group channel.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;

public abstract class GroupChannelHandler {
    public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

    public void onReadStatusUpdated(GroupChannel channel) {
    }

    public void onTypingStatusUpdated(GroupChannel channel) {
    }

    public void onDeliveryStatusUpdated(GroupChannel channel) {
    }
}
