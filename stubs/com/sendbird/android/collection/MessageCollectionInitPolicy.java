/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. How a message collection loads its first messages.
 */
package com.sendbird.android.collection;

public enum MessageCollectionInitPolicy {
    CACHE_AND_REPLACE_BY_API
}
