/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A stored channel message.
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public abstract class BaseMessage {
    private final long messageId;
    private final long createdAt;
    private final User sender;
    private final String data;

    protected BaseMessage(long messageId, long createdAt, User sender, String data) {
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.sender = sender;
        this.data = data;
    }

    public long getMessageId() {
        return messageId;
    }

    /** Milliseconds since the epoch; unique and increasing within this process. */
    public long getCreatedAt() {
        return createdAt;
    }

    /** The user who sent it, as they were when sending; null for an admin message. */
    public User getSender() {
        return sender;
    }

    public String getData() {
        return data;
    }
}
