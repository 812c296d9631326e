/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A file shared in a channel (name, url, MIME type).
 */
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public class FileMessage extends BaseMessage {
    private final String name;
    private final String url;
    private final String type;
    private final String requestId;

    public FileMessage(long messageId, long createdAt, User sender, String data,
                       String name, String url, String type, String requestId) {
        super(messageId, createdAt, sender, data);
        this.name = name;
        this.url = url;
        this.type = type;
        this.requestId = requestId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getRequestId() {
        return requestId;
    }
}
