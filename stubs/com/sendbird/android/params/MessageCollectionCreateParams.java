/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. What SendbirdChat.createMessageCollection is given.
 */
package com.sendbird.android.params;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.MessageCollectionHandler;

public class MessageCollectionCreateParams {
    private final GroupChannel channel;
    private final MessageListParams messageListParams;
    private final long startingPoint;
    private final MessageCollectionHandler messageCollectionHandler;

    public MessageCollectionCreateParams(GroupChannel channel, MessageListParams messageListParams,
                                         long startingPoint, MessageCollectionHandler messageCollectionHandler) {
        this.channel = channel;
        this.messageListParams = messageListParams;
        this.startingPoint = startingPoint;
        this.messageCollectionHandler = messageCollectionHandler;
    }

    public GroupChannel getChannel() {
        return channel;
    }

    public MessageListParams getMessageListParams() {
        return messageListParams;
    }

    public long getStartingPoint() {
        return startingPoint;
    }

    public MessageCollectionHandler getMessageCollectionHandler() {
        return messageCollectionHandler;
    }
}
