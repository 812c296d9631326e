/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A message posted by the service, with no sender.
 */
package com.sendbird.android.message;

public class AdminMessage extends BaseMessage {
    private final String message;

    public AdminMessage(long messageId, long createdAt, String data, String message) {
        super(messageId, createdAt, null, data);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
