/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. Accompanies a message collection's message events.
 */
package com.sendbird.android.collection;

public final class MessageContext {
    MessageContext() {
    }
}
