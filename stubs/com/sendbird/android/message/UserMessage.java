/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A text message sent by a user.
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public class UserMessage extends BaseMessage {
    private final String message;
    private final String requestId;

    public UserMessage(long messageId, long createdAt, User sender, String data, String message, String requestId) {
        super(messageId, createdAt, sender, data);
        this.message = message;
        this.requestId = requestId;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }
}
