/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Which stored messages a query returns: at most
 * nextResultSize of them (also the page size of a message collection), from the given timestamp on,
 * the timestamp itself included when inclusive.
 */
package com.sendbird.android.params;

import com.sendbird.android.channel.MessageTypeFilter;

public class MessageListParams {
    private MessageTypeFilter messageTypeFilter = MessageTypeFilter.ALL;
    /**
     * Unlike the SDK's params, this stub has no previousResultSize.
     */
    private int nextResultSize = 20;
    private boolean inclusive;

    public MessageTypeFilter getMessageTypeFilter() {
        return messageTypeFilter;
    }

    public void setMessageTypeFilter(MessageTypeFilter messageTypeFilter) {
        this.messageTypeFilter = messageTypeFilter;
    }

    public int getNextResultSize() {
        return nextResultSize;
    }

    public void setNextResultSize(int nextResultSize) {
        this.nextResultSize = nextResultSize;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }
}
