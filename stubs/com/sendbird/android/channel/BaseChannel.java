/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. A channel, named by its url.
 */
package com.sendbird.android.channel;

public abstract class BaseChannel {
    private final String url;

    protected BaseChannel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
