/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Which kinds of message a query returns.
 */
package com.sendbird.android.channel;

public enum MessageTypeFilter {
    /**
     * Only ALL here, unlike SendBird Chat, which also has USER, FILE and ADMIN.
     */
    ALL
}
